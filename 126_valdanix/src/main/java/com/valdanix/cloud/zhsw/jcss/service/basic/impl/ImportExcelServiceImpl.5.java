package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantMonthData;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantMonthDataSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ValveExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantMonthDataService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Imports valve, enterprise outlet and sewage plant monthly sheets. Validation runs synchronously
 * while reading, and rows that pass are saved later on threadPoolTaskExecutor.
 */
@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    @Resource
    SewagePlantMonthDataService sewagePlantMonthDataService;
    @Resource
    IUmsService umsService;

    @Resource
    WaterSupplyPointService waterSupplyPointService;

    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    @Resource
    private ValveService valveService;

    /**
     * Reads a valve sheet for one tenant. Dictionaries and point lookups are loaded first because
     * both the reader's checks and the row mapping use them.
     */
    @Override
    public RestResultDTO<?> importValveExcel(String tenantId,
                                             String userId,
                                             MultipartFile file,
                                             Integer startRowNum,
                                             Integer startCellNum) throws Exception {
        // 1、基本校验
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");

        // 编码对应实体类，用于判定数据库中是否存在，同时用于给阀门保存管点经纬度、id
        WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
        waterSupplyPointQueryDTO.setTenantId(tenantId);
        // Only points with the valve feature are loaded, so a code that belongs to another kind of
        // point is reported as missing.
        waterSupplyPointQueryDTO.setFeature(WaterSupplyPointFeatureEnum.FM.getKey());
        Map<String, WaterSupplyPointDTO> waterSupplyPointMap =
                waterSupplyPointService.getMap(waterSupplyPointQueryDTO);

        // 获取阀门类型字典
        Map<String, List<ParamSettingDTO>> valveTypeEnum = umsService.getParamByTypeCodes(tenantId,
                Lists.newArrayList("valveType"));
        // 封装阀门类型字典，用于判定导入的阀门类型在数据库中是否存在
        Map<String, String> valveTypeMap =valveTypeEnum.get("valveType").stream()
                .collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));

        // 获取检查井井盖材质字典
        Map<String, List<ParamSettingDTO>> coverTextureEnum = umsService.getParamByTypeCodes(tenantId,
                Lists.newArrayList("coverTexture"));
        // As with the valve types above, toMap without a merge function throws
        // IllegalStateException if two dictionary entries share a name, and the import fails
        // before the file is read.
        Map<String, String> coverTextureMap =coverTextureEnum.get("coverTexture").stream()
                .collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        // 获取人员信息，按姓名索引
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // Staff without a name are dropped. When two staff share a name the first one listed wins,
        // so the sheet can only refer to that person.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffName()))
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffName, Function.identity(), (a, b) -> a));

        // 2、根据列枚举以及文件初始化ExcelReader
        ExcelReader excelReader = buildValveExcelReader(file, startRowNum, startCellNum,
                waterSupplyPointMap, valveTypeMap, coverTextureMap, aUserMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // 3、导入
        if (!excelReader.hasError()) {

            List<ValveSaveUpdateDTO> dtoList = Lists.newArrayList();
            for (ExcelImportRow excelImportRow:excelImportRows){
                ValveSaveUpdateDTO dto = new ValveSaveUpdateDTO();
                dto.setTenantId(tenantId);
                for (ExcelImportCell cell : excelImportRow.getCells()) {
                    String k = cell.getField().getKey();


                    switch (k) {
                        case "pointCode" -> {
                            // Codes that reach this point have passed the reader's check, so the
                            // fallback DTO only matters for blank codes. Those take pointId and
                            // geometry from an empty WaterSupplyPointDTO.
                            dto.setPointId(waterSupplyPointMap.getOrDefault(
                                            (String) cell.getTargetValue(), new WaterSupplyPointDTO()
                                    )
                                    .getFacilityId());
                            dto.setGeometryInfo(waterSupplyPointMap.getOrDefault(
                                            (String) cell.getTargetValue(), new WaterSupplyPointDTO()
                                    ).getGeometryInfo());
                        }
                        // The reader's convert functions return the name unchanged, so the cell
                        // still holds the display name here. It is translated to its code through
                        // the dictionary, and an unmatched name becomes "".
                        case "valveTypeStr" -> dto.setValveType(valveTypeMap.getOrDefault(
                                (String) cell.getTargetValue(), ""));
                        case "coverTextureStr" -> dto.setCoverTexture(coverTextureMap.getOrDefault(
                                (String) cell.getTargetValue(), ""));
                        // Responsible person names get no check in the reader. An unknown name
                        // imports without error and takes its id from a blank UserStaffDetailDTO,
                        // and an empty cell stores "".
                        case "dutyPeopleStr" -> dto.setDutyPeopleId(ObjectUtil.isNotEmpty(cell.getTargetValue()) ?
                                aUserMap.getOrDefault(
                                        (String) cell.getTargetValue(), new UserStaffDetailDTO()
                                )
                                .getStaffId() : "");
                        case "phone" -> {
                            dto.setPhone(ObjectUtil.isNotEmpty(cell.getTargetValue()) ? (String) cell.getTargetValue() : null);

                        }
                        default -> {
                        }
                    }
                }
                dtoList.add(dto);
            }
            // Saving runs on the pool after this method has returned, so the response only says
            // the sheet passed validation. An exception from valveService.save never reaches the
            // caller and stops the rest of that batch.
            threadPoolTaskExecutor.execute(() ->{
                if (CollUtil.isNotEmpty(dtoList)){
                    dtoList.forEach(e-> valveService.save(e));
                }
            });

            // The count is of rows read, not rows saved, because saving has not run yet.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            // On any error nothing is saved, and the data returned is the id of the error file
            // written by the reader.
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }


    /**
     * Builds the valve sheet reader. The maps are the same ones the import loop later uses to turn
     * names into ids and codes.
     */
    private ExcelReader buildValveExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                              Map<String, WaterSupplyPointDTO> waterSupplyPointMap,
                                              Map<String, String> valveTypeMap,
                                              Map<String, String> coverTextureMap,
                                              Map<String, UserStaffDetailDTO> aUserMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();

        // Every column of ValveExcelColumnEnum becomes a string field. Only point code, valve type
        // and cover texture are checked against the maps passed in.
        for (ValveExcelColumnEnum value : ValveExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();

            if (key.equals(ValveExcelColumnEnum.POINT_CODE.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .convertFunction(
                                        ((messages, sourceValue) -> {
                                            // An empty code passes this check, so the required
                                            // flag alone decides whether the column may be blank.
                                            // An empty point map rejects every row, blank ones
                                            // included.
                                            boolean noExist = CollUtil.isEmpty(waterSupplyPointMap)
                                                    || (ObjectUtil.isNotEmpty(sourceValue) &&
                                                    !waterSupplyPointMap.containsKey(sourceValue.toString()));
                                            if (noExist) {
                                                messages.add(
                                                        "管点" + sourceValue + "在系统中不存在"
                                                );
                                            }
                                            return sourceValue;
                                        })
                                )

                                .build()
                );
            } else if (key.equals(ValveExcelColumnEnum.VALVE_TYPE_STR.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .convertFunction(((messages, sourceValue) -> {
                                    boolean noExist = CollUtil.isEmpty(valveTypeMap) ||
                                            (ObjectUtil.isNotEmpty(sourceValue) &&
                                                    !valveTypeMap.containsKey(sourceValue.toString()));
                                    if (noExist) {
                                        messages.add("阀门类型" + sourceValue + "在系统中不存在");
                                    }
                                    return sourceValue;
                                }))
                                .build()
                );
            } else if (key.equals(ValveExcelColumnEnum.COVER_TEXTURE_STR.getField())) {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .convertFunction(((messages, sourceValue) -> {
                                    boolean noExist = CollUtil.isEmpty(coverTextureMap) ||
                                            (ObjectUtil.isNotEmpty(sourceValue) &&
                                                    !coverTextureMap.containsKey(sourceValue.toString()));
                                    if (noExist) {
                                        messages.add("井盖材质" + sourceValue + "在系统中不存在");
                                    }
                                    return sourceValue;
                                }))
                                .build()
                );
            }
            else {
                fields.add(
                        ExcelImportField.builder()
                                .key(key)
                                .title(name)
                                .type(String.class)
                                .required(required)
                                .build()
                );
            }
        }

        // No row-level rule is set, so every check is per cell, in the field definitions above.
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction(
                        (readRows, row) -> {}
                )
                .build();
        return excelReader;
    }


    //保存到数据库中
    public void saveEnterpriseOutletList(String tenantId, Map<String, String> divisionNameIdMap,
                                         Map<String, PointDTO> pointMap, List<ExcelImportRow> excelImportRows) {
        // 2、组装
        List<EnterpriseOutletDTO> enterpriseOutletDTOList = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            EnterpriseOutletDTO enterpriseOutletDTO = new EnterpriseOutletDTO();
            enterpriseOutletDTO.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                String key = cell.getField().getKey();
                switch (key) {
                    case "name":
                        // String.valueOf turns a null cell into the text "null". Name, code and
                        // point code are required in the reader, while address is checked for null
                        // instead.
                        enterpriseOutletDTO.setName(String.valueOf(cell.getTargetValue()));
                        break;
                    case "code":
                        enterpriseOutletDTO.setCode(String.valueOf(cell.getTargetValue()));
                        break;
                    case "address":
                        enterpriseOutletDTO.setAddress(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "pointCode":
                        enterpriseOutletDTO.setPointCode(String.valueOf(cell.getTargetValue()));
                        // Point id, geometry and category are copied only when the code is found.
                        // Otherwise only the code itself is stored.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(enterpriseOutletDTO.getPointCode())) {
                            enterpriseOutletDTO.setPointId(pointMap.get(enterpriseOutletDTO.getPointCode()).getFacilityId());
                            enterpriseOutletDTO.setGeometryInfo(pointMap.get(enterpriseOutletDTO.getPointCode()).getGeometryInfo());
                            enterpriseOutletDTO.setCategory(pointMap.get(enterpriseOutletDTO.getPointCode()).getCategory());
                        }
                        break;
                    case "divisionName":
                        // A division name that is not in divisionNameIdMap leaves divisionId null.
                        enterpriseOutletDTO.setDivisionId(divisionNameIdMap.get((String) cell.getTargetValue()));
                    // "divisionName" falls through into default, which only breaks, so anything
                    // added to default would also run for that column.
                    default:
                        break;

                }
            }
            enterpriseOutletDTOList.add(enterpriseOutletDTO);
        }
        if(CollUtil.isNotEmpty(enterpriseOutletDTOList)){
            // As in the valve import, rows are saved on the pool after this method returns, one
            // addOrUpdate per row. An exception stops the remaining rows.
            threadPoolTaskExecutor.execute(() -> {
                for (EnterpriseOutletDTO enterpriseOutletDTO : enterpriseOutletDTOList) {
                    enterpriseOutletService.addOrUpdate(enterpriseOutletDTO);
                }
            });
        }
    }

    /**
     * Builds the reader for outlet sheets. Name and code must not already exist, the point code
     * must exist in pointMap, and lengths are capped at 30, 50, 50, 50 and 100 characters.
     */
    private ExcelReader buildEnterpriseOutletExcelReader(MultipartFile file,
                                                         Integer startRowNum,
                                                         Integer startCellNum,
                                                         List<String> nameList,
                                                         List<String> codeList,
                                                         Map<String, PointDTO> pointMap
                                                         ) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        fields.add(ExcelImportField.builder()
                .key("name")
                .title("名称")
                .type(String.class)
                .required(true)
                .length(30)
                .convertFunction(((history, sourceValue) -> {
                    // Matching is by equals against names already stored, so a name that differs
                    // only in case or surrounding spaces is not caught.
                    if (nameList.contains(sourceValue)) {
                        history.add("已存在名称为" + sourceValue + "企业排口信息");
                    }
                    return sourceValue;
                }))
                .unique(true).build());
        fields.add(ExcelImportField.builder()
                .key("code")
                .title("编码")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction(((history, sourceValue) -> {
                    if (codeList.contains(sourceValue)) {
                        history.add("已存在编码为" + sourceValue + "企业排口信息");
                    }
                    return sourceValue;
                }))
                .unique(true).build()
        );
        fields.add(ExcelImportField.builder()
                .key("divisionName")
                .title("行政区划")
                .type(String.class)
                .required(true)
                .length(50).build()
        );
        fields.add(ExcelImportField.builder()
                .key("pointCode")
                .title("管点编码")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction(((history, sourceValue) -> {
                    // Unlike the valve import, a blank code is not exempt here. It is reported as
                    // missing unless pointMap holds that key.
                    if (!pointMap.containsKey(sourceValue)) {
                        history.add("编码为" + sourceValue + "的企业排口附属物管点的信息不存在");
                    }
                    return sourceValue;
                }))
                .unique(true).build()
        );
        fields.add(ExcelImportField.builder()
                .key("address")
                .title("具体位置")
                .type(String.class)
                .length(100).build());
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();

        return excelReader;
    }

    /**
     * Maps cells to monthly DTOs by column key, ignoring keys that have no case, then hands the
     * list to the pool to be saved.
     */
    private void saveSewagePlantMonthDataList(String tenantId, List<ExcelImportRow> excelImportRows,
                                              Map<String, String> nameIdMap,
                                              Map<String, Map<String, SewagePlantMonthData>> dataMap) {

        // 2、组装
        List<SewagePlantMonthDataSaveOrUpdateDTO> list = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            SewagePlantMonthDataSaveOrUpdateDTO dto = new SewagePlantMonthDataSaveOrUpdateDTO();
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                dto.setTenantId(tenantId);
                String k = cell.getField().getKey();
                switch (k) {
                    case "facilityName":
                        String facilityId = nameIdMap.get(String.valueOf(cell.getTargetValue()));
                        dto.setFacilityId(facilityId);
                        break;
                    case "yearMonth":
                        dto.setYearMonth(String.valueOf(cell.getTargetValue()));
                        break;
                    case "qualityInCod":
                        // Double.parseDouble throws NumberFormatException on text that is not a
                        // number, which aborts assembly of the whole list. Only null cells become
                        // null.
                        dto.setQualityInCod(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityInPh":
                        dto.setQualityInPh(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityInZd":
                        dto.setQualityInZd(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "inFlow":
                        dto.setInFlow(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutCod":
                        dto.setQualityOutCod(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutPh":
                        dto.setQualityOutPh(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutZd":
                        dto.setQualityOutZd(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutYl":
                        dto.setQualityOutYl(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutAd":
                        dto.setQualityOutAd(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutZl":
                        dto.setQualityOutZl(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "qualityOutZdan":
                        dto.setQualityOutZdan(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "outFlow":
                        dto.setOutFlow(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;

                }

            }

            list.add(dto);
        }

        // A row whose facility and month already exist takes that record's id, so it is updated
        // instead of inserted. A facility name missing from nameIdMap gives a null facility id.
        list.forEach(
                dto -> {
                    if (dataMap.containsKey(dto.getFacilityId())) {
                        Map<String, SewagePlantMonthData> yearMonthEntityMap = dataMap.get(dto.getFacilityId());
                        if (yearMonthEntityMap.containsKey(dto.getYearMonth())) {
                            dto.setId(yearMonthEntityMap.get(dto.getYearMonth()).getId());
                        }
                    }
                }
        );

        // 保存
        threadPoolTaskExecutor.execute(() -> saveSewagePlantMonthData(list));
    }

    /**
     * 保存污水厂数据
     */
    private void saveSewagePlantMonthData(List<SewagePlantMonthDataSaveOrUpdateDTO> list) {
        for (SewagePlantMonthDataSaveOrUpdateDTO dto : list) {
            // The id set by the matching step decides between update and insert.
            if (StringUtils.hasText(dto.getId())) {
                sewagePlantMonthDataService.update(dto);
            } else {
                sewagePlantMonthDataService.save(dto);
            }
        }
    }

}
