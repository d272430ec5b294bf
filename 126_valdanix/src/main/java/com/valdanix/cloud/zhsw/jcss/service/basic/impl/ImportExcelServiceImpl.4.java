package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutlet;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantMonthData;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Workshop;
import com.valdanix.cloud.zhsw.jcss.dto.excel.DrainageValveImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DrainageValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DrainageValveCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseOutletWaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DrainageValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantMonthDataService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel imports scoped to one tenant. Each import reads and checks the whole sheet first and saves
 * nothing if any cell has an error; it then returns a failure whose data is the error file id.
 */
@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    @Resource
    SewagePlantMonthDataService sewagePlantMonthDataService;
    @Resource
    PointService pointService;
    @Resource
    UmsManagerService umsManagerService;
    @Resource
    IJcssService iJcssService;
    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private DrainageValveService drainageValveService;
    @Resource
    private WorkshopService workshopService;
    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    @Override
    public RestResultDTO<?> importSewagePlantMonthDataExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");

        FacilitySimpleSearchDTO simpleSearch = new FacilitySimpleSearchDTO();
        simpleSearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        List<FacilitySimpleDTO> simpleList = iJcssService.simpleList(tenantId, simpleSearch);
        // Facility names become map keys with no merge function, so two sewage plants with the
        // same name make toMap throw IllegalStateException before the sheet is read.
        Map<String, String> nameIdMap = simpleList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, FacilitySimpleDTO::getId));
        ExcelReader excelReader = buildSewagePlantMonthDataExcelReader(file, startRowNum, startCellNum, nameIdMap);

        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            LambdaQueryWrapper<SewagePlantMonthData> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SewagePlantMonthData::getTenantId, tenantId);
            List<SewagePlantMonthData> list = sewagePlantMonthDataService.list(wrapper);
            // Existing rows are indexed by facility id, then by year-month. Two stored rows with
            // the same facility and year-month make toMap throw IllegalStateException, and a null
            // facility id makes groupingBy throw NullPointerException.
            Map<String, Map<String, SewagePlantMonthData>> dataMap = list.stream().collect(Collectors.groupingBy(SewagePlantMonthData::getFacilityId, Collectors.toMap(SewagePlantMonthData::getYearMonth, Function.identity())));

            saveSewagePlantMonthDataList(tenantId, excelImportRows, nameIdMap, dataMap);
            // The result data is the number of rows read.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    @Override
    public RestResultDTO<?> importDrainageValveExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum,
                                                     Integer startCellNum, String departmentId, Integer category) throws Exception {
        // A null or empty tenant id fails with IllegalArgumentException before any lookups run.
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<DrainageValve> drainageValves = drainageValveService.list(new LambdaQueryWrapper<DrainageValve>().eq(DrainageValve::getTenantId, tenantId));
        List<Point> pointList = pointService.list(new LambdaQueryWrapper<Point>().eq(Point::getTenantId, tenantId).eq(Point::getAppendant, "16"));
        // Points with a blank code are dropped before keying by code. No merge function is given,
        // so two points sharing a code make toMap throw IllegalStateException.
        Map<String, Point> pointMap = CollectionUtil.isEmpty(pointList) ? new HashMap<>() : pointList.stream().filter(v -> StringUtil.isNotBlank(v.getCode())).collect(Collectors.toMap(Point::getCode, Function.identity()));
        // When codes or names repeat among stored valves, the later one in the list wins.
        Map<String, DrainageValve> drainageValveCodeMap = CollectionUtil.isEmpty(drainageValves) ? new HashMap<>() : drainageValves.stream().collect(Collectors.toMap(DrainageValve::getCode, Function.identity(), (v1, v2) -> v2));
        Map<String, DrainageValve> drainageValveNameMap = CollectionUtil.isEmpty(drainageValves) ? new HashMap<>() : drainageValves.stream().collect(Collectors.toMap(DrainageValve::getName, Function.identity(), (v1, v2) -> v2));
        ExcelReader excelReader = buildDrainageValveExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap, drainageValveCodeMap, drainageValveNameMap, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            List<DrainageValveImportExcelDTO> dtoList = validateAndTransferDrainageValve(tenantId, excelImportRows);
            List<DrainageValveSaveUpdateDTO> list = Lists.newArrayList();
            for (DrainageValveImportExcelDTO dto : dtoList) {
                DrainageValveSaveUpdateDTO saveUpdateDTO = new DrainageValveSaveUpdateDTO();
                // A row whose code matches a stored valve starts from that stored record and keeps
                // its id, so it updates. Only the fields set below come from the sheet; the rest
                // keep their stored values. Other rows copy the sheet values and clear the id so
                // they are inserted.
                if (CollUtil.isNotEmpty(drainageValveCodeMap) && drainageValveCodeMap.containsKey(dto.getCode())) {
                    BeanUtils.copyProperties(drainageValveCodeMap.get(dto.getCode()), saveUpdateDTO);
                } else {
                    BeanUtils.copyProperties(dto, saveUpdateDTO);
                    saveUpdateDTO.setId(null);
                }
                // A unit or division name missing from the lookup maps leaves the id null.
                saveUpdateDTO.setManageUnitId(orgNameIdMap.get(dto.getManageUnitName()));
                saveUpdateDTO.setDivisionId(divisionNameIdMap.get(dto.getDivisionName()));
                saveUpdateDTO.setTenantId(tenantId);
                if (dto.getDs() != null) {
                    saveUpdateDTO.setDs(Double.valueOf(dto.getDs()));
                }
                if (StringUtil.isNotBlank(dto.getPointName()) && pointMap.containsKey(dto.getPointName())) {
                    saveUpdateDTO.setPointId(pointMap.get(dto.getPointName()).getFacilityId());
                }
                // The category is resolved from the enum name in the sheet and saved as the enum
                // key parsed to an Integer. A blank name saves null.
                saveUpdateDTO.setCategory(StringUtil.isNotBlank(dto.getCategoryName()) ? (Integer.valueOf(IBaseEnum.fromName(DrainageValveCategoryEnum.class, dto.getCategoryName()).getKey())) : null);
                if (StringUtils.hasText(dto.getGeometryInfo())) {
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(dto.getGeometryInfo());
                    geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                    saveUpdateDTO.setGeometryInfo(geometryInfoDTO);
                }
                list.add(saveUpdateDTO);
            }
            // Saving runs on the executor after the response is built. The returned count is the
            // number of rows read, not the number saved, and save failures do not reach the
            // caller.
            threadPoolTaskExecutor.execute(() -> importDrainageValve(list));
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    @Override
    public RestResultDTO<?> importWorkshopExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // Hutool's Assert throws IllegalArgumentException for a null or empty tenant id.
        cn.hutool.core.lang.Assert.notEmpty(tenantId, "租户ID不能为空");
        LambdaQueryWrapper<Workshop> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Workshop::getTenantId, tenantId);
        List<Workshop> list = workshopService.list(wrapper);
        List<String> nameList = list.stream().map(Workshop::getName).collect(Collectors.toList());
        List<String> codeList = list.stream().map(Workshop::getCode).collect(Collectors.toList());
        FacilitySimpleSearchDTO facilitySimpleSearchDTO = new FacilitySimpleSearchDTO();
        facilitySimpleSearchDTO.setTypeCode(FacilityTypeEnum.FACTORY.name());
        List<FacilitySimpleDTO> facilitySimpleDTOS = iJcssService.simpleList(tenantId, facilitySimpleSearchDTO);
        // Keys are factory names and values are facility ids. When names repeat, the first id is
        // kept.
        Map<String, String> factoryFacilityIdNameMap = facilitySimpleDTOS.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, FacilitySimpleDTO::getId, (e1, e2) -> e1));
        ExcelReader excelReader = buildWorkshopExcelReader(file, startRowNum, startCellNum, nameList, codeList, factoryFacilityIdNameMap);
        // Division names are resolved only when saving. An unknown division is not flagged by the
        // reader and is saved with a null division id.
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // An empty sheet fails without an error file, because there is nothing to mark.
        if (CollUtil.isEmpty(excelImportRows)) {
            return RestResultDTO.newFail("导入失败,未识别有效数据");
        }
        if (!excelReader.hasError()) {
            saveWorkshopList(tenantId, divisionNameIdMap, excelImportRows, factoryFacilityIdNameMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    public void saveWorkshopList(String tenantId,
                                 Map<String, String> divisionNameIdMap,
                                 List<ExcelImportRow> excelImportRows,
                                 Map<String, String> factoryFacilityIdNameMap) {
        List<WorkshopDTO> workshops = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WorkshopDTO workshop = new WorkshopDTO();
            workshop.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "name":
                        // The cast selects String.valueOf(Object), so a null value would be stored
                        // as the text "null".
                        workshop.setName(String.valueOf((Object) cell.getTargetValue()));
                        break;
                    case "code":
                        workshop.setCode(String.valueOf((Object) cell.getTargetValue()));
                        break;
                    case "factoryFacilityName":
                        // Unknown factory names were already flagged by the reader, so this lookup
                        // only runs for names that exist.
                        workshop.setFactoryFacilityId(factoryFacilityIdNameMap.get(((String) cell.getTargetValue())));
                        break;
                    case "address":
                        workshop.setAddress(Objects.nonNull(cell.getTargetValue()) ? String.valueOf((Object) cell.getTargetValue()) : null);
                        break;
                    case "divisionName":
                        workshop.setDivisionId(divisionNameIdMap.get(((String) cell.getTargetValue())));
                        break;
                    case "lngLats":
                        workshop.setLngLats((String) cell.getTargetValue());
                        break;
                }
            }
            workshops.add(workshop);
        }
        if (CollUtil.isNotEmpty(workshops)) {
            // Workshops are saved one by one on the executor after the response is sent. An
            // exception in addOrUpdate ends the task and skips the workshops after it.
            threadPoolTaskExecutor.execute(() -> {
                for (WorkshopDTO workshop : workshops) {
                    if(StrUtil.isNotEmpty(workshop.getLngLats())){
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats(workshop.getLngLats());
                        // Workshop geometry is stored as a polygon, while drainage valve geometry
                        // is stored as a point.
                        geometryInfoDTO.setType(GisCategoryEnum.POLYGON.name().toLowerCase());
                        workshop.setGeometryInfo(geometryInfoDTO);
                    }
                    workshopService.addOrUpdate(workshop);
                }
            });
        }
    }

    private ExcelReader buildWorkshopExcelReader(MultipartFile file, Integer startRowNum,
                                                 Integer startCellNum, List<String> nameList, List<String> codeList,
                                                 Map<String, String> factoryFacilityIdNameMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        // The name is checked against names that already exist for this tenant; a match adds an
        // error message, but the value is returned unchanged.
        fields.add(ExcelImportField.builder().key("name").title("名称").type(String.class).required(true).length(30).convertFunction((messages, sourceValue) -> {
            if (nameList.contains(sourceValue)) {
                messages.add("已存在名称为" + sourceValue + "厂房信息");
            }
            return sourceValue;
        }).unique(true).build());

        // The code gets the same existing-record check as the name.
        fields.add(ExcelImportField.builder().key("code").title("编码").type(String.class).required(true).length(50).convertFunction((messages, sourceValue) -> {
            if (codeList.contains(sourceValue)) {
                messages.add("已存在编码为" + sourceValue + "厂房信息");
            }
            return sourceValue;
        }).unique(true).build());

        fields.add(ExcelImportField.builder().key("factoryFacilityName").title("所属厂区").type(String.class)
                .required(true).length(50).convertFunction((messages, sourceValue) -> {
                    if (!factoryFacilityIdNameMap.containsKey(sourceValue)) {
                        messages.add("不存在名称为" + sourceValue + "的厂区信息");
                    }
                    return sourceValue;
                }).unique(false).build());

        fields.add(ExcelImportField.builder().key("divisionName").title("行政区划").type(String.class)
                .required(true).length(50).build());

        fields.add(ExcelImportField.builder().key("address").title("具体位置").type(String.class).length(100).build());

        fields.add(ExcelImportField.builder().key("lngLats").title("设施位置").type(String.class).required(true).convertFunction((messages, sourceValue) -> {
            // The value must contain a comma and split on ";" into at least four parts.
            // "1,1;2,2;3,3;1,1" gives 4 parts and passes; "1,1;2,2;3,3" gives 3 and is rejected.
            if (Objects.isNull(sourceValue) || !(sourceValue.toString().contains(","))
                    || sourceValue.toString().split(";").length <= 3) {
                messages.add("该经纬度信息格式" + sourceValue + "不正确");
            }
            return sourceValue;
        }).unique(false).build());

        // Both start positions are passed through unchanged to the reader.
        return ExcelReader.builder().inputStream(file.getInputStream()).fields(fields).startRowNum(startRowNum).startColNum(startCellNum).build();
    }

    @Override
    public RestResultDTO<?> importEnterpriseOutletExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        cn.hutool.core.lang.Assert.notEmpty(tenantId, "租户ID不能为空");
        LambdaQueryWrapper<EnterpriseOutlet> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(EnterpriseOutlet::getTenantId, tenantId);
        List<EnterpriseOutlet> list = enterpriseOutletService.list(wrapper);
        List<String> nameList = list.stream().map(EnterpriseOutlet::getName).collect(Collectors.toList());
        List<String> codeList = list.stream().map(EnterpriseOutlet::getCode).collect(Collectors.toList());
        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setAppendant(PointAppendantEnum.ENTERPRISE_OUTLET.getKey());
        queryDTO.setTenantId(tenantId);
        // Only outlet points whose category is one of the water-type keys are loaded.
        queryDTO.setCategoryList(Arrays.stream(EnterpriseOutletWaterTypeEnum.values()).map(EnterpriseOutletWaterTypeEnum::getKey).collect(Collectors.toList()));
        List<PointDTO> pointList = pointService.list(queryDTO,null);
        if (CollUtil.isNotEmpty(pointList)) {
            // When point codes repeat, the first point is kept.
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (e1, e2) -> e1)));
        }
        ExcelReader excelReader = buildEnterpriseOutletExcelReader(file, startRowNum, startCellNum, nameList, codeList, pointMap);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // An empty sheet fails without an error file.
        if (CollUtil.isEmpty(excelImportRows)) {
            return RestResultDTO.newFail("导入失败,未识别有效数据");
        }
        if (!excelReader.hasError()) {
            saveEnterpriseOutletList(tenantId, divisionNameIdMap, pointMap, excelImportRows);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

}
