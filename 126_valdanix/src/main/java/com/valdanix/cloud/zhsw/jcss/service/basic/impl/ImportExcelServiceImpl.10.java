package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.component.BaseTemplateComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentValidator;
import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.FacilityValidatorUtil;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Builds Excel readers for pump stations, drainage valves and pipe points. Imported pipe points
 * are saved asynchronously.
 */
@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    private final static Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);

    @Resource
    PointService pointService;

    @Resource
    IJcssService iJcssService;

    @Resource
    DistrictService districtService;

    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;

    @Resource
    private FacilityService facilityService;

    /**
     * 构建泵站excelReader
     */
    private ExcelReader buildPumpStationExcelReader(MultipartFile file,
                                                    Integer startRowNum,
                                                    Integer startCellNum,
                                                    Map<String, String> orgNameIdMap,
                                                    Map<String, String> divisionNameIdMap,
                                                    Map<String, PumpStation> pumpStationCodeMap,
                                                    Map<String, PumpStation> pumpStationNameMap
    ) throws Exception {

        //字段
        List<ExcelImportField> fields = generateImportFields(orgNameIdMap, divisionNameIdMap, pumpStationCodeMap, pumpStationNameMap);

        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                })
                .rowsValidateFunction(readRows -> {
                })
                .build();

        return excelReader;
    }

    /**
     * 构建排水阀excelReader
     */
    private ExcelReader buildDrainageValveExcelReader(MultipartFile file,
                                                      Integer startRowNum,
                                                      Integer startCellNum,
                                                      Map<String, String> orgNameIdMap,
                                                      Map<String, String> divisionNameIdMap,
                                                      Map<String, DrainageValve> drainageValveCodeMap,
                                                      Map<String, DrainageValve> drainageValveNameMap,
                                                      Map<String, Point> pointMap
    ) throws Exception {

        //字段
        List<ExcelImportField> fields = generateDrainageValveImportFields(orgNameIdMap, divisionNameIdMap, drainageValveCodeMap, drainageValveNameMap, pointMap);

        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                })
                .rowsValidateFunction(readRows -> {
                })
                .build();

        return excelReader;
    }

    /**
     * 泵站导入字段
     */
    private List<ExcelImportField> generateImportFields(Map<String, String> orgNameIdMap,
                                                        Map<String, String> divisionNameIdMap,
                                                        Map<String, PumpStation> pumpStationCodeMap,
                                                        Map<String, PumpStation> pumpStationNameMap) {

        // Field order here is the column order the reader expects in the sheet.
        List<ExcelImportField> fields = Lists.newArrayList();

        fields.add(ExcelImportField.builder()
                .key("code").title("设施编码")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在编码不对
                    boolean containCode = CollUtil.isNotEmpty(pumpStationCodeMap) && pumpStationCodeMap.containsKey(sourceValue);
                    if (containCode) {
                        message.add("泵站编码" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("name").title("设施名称")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在名称不对
                    boolean containName = CollUtil.isNotEmpty(pumpStationNameMap) && pumpStationNameMap.containsKey(sourceValue);
                    if (containName) {
                        message.add("泵站名称" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("manageUnitName").title("管理单位")
                .type(String.class)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noOrg = CollUtil.isEmpty(orgNameIdMap) || (!orgNameIdMap.containsKey(sourceValue));
                    if (noOrg) {
                        message.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("divisionName").title("行政区划")
                .type(String.class)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || (!divisionNameIdMap.containsKey(sourceValue));
                    if (noDivision) {
                        message.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());
        return fields;
    }

    /**
     * 排水阀导入字段
     */
    private List<ExcelImportField> generateDrainageValveImportFields(Map<String, String> orgNameIdMap,
                                                                    Map<String, String> divisionNameIdMap,
                                                                    Map<String, DrainageValve> drainageValveCodeMap,
                                                                    Map<String, DrainageValve> drainageValveNameMap,
                                                                    Map<String, Point> pointMap) {

        // Field order here is the column order the reader expects in the sheet.
        List<ExcelImportField> fields = Lists.newArrayList();

        fields.add(ExcelImportField.builder()
                .key("name").title("排水阀名称")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在名称不对
                    boolean containName = CollUtil.isNotEmpty(drainageValveNameMap) && drainageValveNameMap.containsKey(sourceValue);
                    if (containName) {
                        message.add("排水阀名称" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("code").title("排水阀编码")
                .type(String.class)
                .required(true)
                .length(50)
                .unique(true)
                .convertFunction((message, sourceValue) -> {
                    //系统中已存在编码不对
                    boolean containCode = CollUtil.isNotEmpty(drainageValveCodeMap) && drainageValveCodeMap.containsKey(sourceValue);
                    if (containCode) {
                        message.add("排水阀编码" + sourceValue + "在系统中已存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("manageUnitName").title("管理单位")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noOrg = CollUtil.isEmpty(orgNameIdMap) || (!orgNameIdMap.containsKey(sourceValue));
                    if (noOrg) {
                        message.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("divisionName").title("行政区划")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    //系统中不存在不对
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || (!divisionNameIdMap.containsKey(sourceValue));
                    if (noDivision) {
                        message.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })
                .build());

        fields.add(ExcelImportField.builder()
                .key("categoryName").title("类别")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        // Pipe diameter is read as Double, unlike the other string columns.
        fields.add(ExcelImportField.builder()
                .key("ds").title("管径(mm)")
                .type(Double.class)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        fields.add(ExcelImportField.builder()
                .key("texture").title("材质")
                .type(String.class)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        fields.add(ExcelImportField.builder()
                .key("pointName").title("管点")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> sourceValue)
                .build());

        fields.add(ExcelImportField.builder()
                .key("geometryInfo").title("地理位置")
                .type(String.class)
                .required(true)
                .length(50)
                .convertFunction((message, sourceValue) -> {
                    return sourceValue;
                })
                .build());
        return fields;
    }

    /**
     * 校验数据
     */
    private void validatorDate(String tenantId, String facilityTypeCode, List<ExcelImportCell> cells) {
        // This runs for every row, so the facility type is fetched once per row of the sheet.
        FacilityTypeDTO facilityTypeDTO = iJcssService.getFacilityTypeByCode(tenantId, facilityTypeCode);
        // Only enabled fields are kept. fieldMap and columnList are both built from this list, so
        // their positions match.
        List<com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO> dtoList = facilityTypeDTO.getFieldJson().stream().filter(com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO::getEnabled).collect(Collectors.toList());

        List<ExtendFieldDTO> field = dtoList.stream().map(sdkField -> {
            ExtendFieldDTO extendFieldDTO = new ExtendFieldDTO();
            BeanUtils.copyProperties(sdkField, extendFieldDTO);
            com.valdanix.cloud.sdk.api.dto.jcss.reborn.ComponentDTO componentDTO = sdkField.getComponent();
            ComponentDTO targetComponent = new ComponentDTO();
            // Spring's BeanUtils.copyProperties rejects a null source, so a field without a
            // component fails the row's validation.
            BeanUtils.copyProperties(componentDTO, targetComponent);
            extendFieldDTO.setComponent(targetComponent);
            return extendFieldDTO;
        }).collect(Collectors.toList());

        // Collectors.toMap throws IllegalStateException if two enabled fields share a showKey.
        Map<String, ExtendFieldDTO> fieldMap = field.stream().collect(Collectors.toMap(ExtendFieldDTO::getShowKey, extendField -> extendField));

        List<ExportExcelColumnDTO> columnList = dtoList.stream().map(sdkField -> {
            ExportExcelColumnDTO column = new ExportExcelColumnDTO();
            column.setField(sdkField.getShowKey());
            column.setTitle(sdkField.getShowName());
            // A missing required flag counts as not required.
            column.setRequired(!Objects.isNull(sdkField.getRequired())&&sdkField.getRequired());
            return column;
        }).collect(Collectors.toList());

        // Cells are read by position, so each row's cells must follow the order of the enabled
        // template fields. If a row has fewer cells than there are enabled fields, cells.get(i)
        // throws.
        for (int i = 0; i < columnList.size(); i++) {
            ExcelImportCell cell = cells.get(i);
            Object cellValue = cell.getTargetValue();
            ExtendFieldDTO templateField = fieldMap.get(columnList.get(i).getField());
            // Columns with no template field get no validator checks.
            if (!ObjectUtil.isEmpty(templateField)) {
                ComponentDTO component = templateField.getComponent();
                Integer maxLength = templateField.getMaxLength();
                BaseTemplateComponentDTO baseTemplateComponentDTO = component.getParameter().toJavaObject(BaseTemplateComponentDTO.class);
                for (ComponentValidator componentValidator : baseTemplateComponentDTO.getValidators()) {
                    // Validators with no implementation registered under their name are skipped
                    // without any message.
                    FacilityValidator facilityValidator = facilityValidatorUtil.getValidatorByName(componentValidator.getName());
                    if (Objects.nonNull(facilityValidator)) {
                        String name = componentValidator.getName();
                        // For STRING_MAX the field's own maxLength replaces the limit configured
                        // on the validator. When maxLength is null, the configured limit stays.
                        if ("STRING_MAX".equals(name)&&Objects.nonNull(maxLength)){
                            componentValidator.setParameter(maxLength);
                        }
                        if (!facilityValidator.validate(cellValue, componentValidator.getParameter(),tenantId)) {
                            // Failures are attached to the cell's messages rather than thrown, so
                            // the reader can still report every failed check.
                            cell.getMessages().add(componentValidator.getMsg());
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建管点数据excelReader
     */
    private ExcelReader buildPointExcelReader(String tenantId,
                                              MultipartFile file,
                                              Integer startRowNum,
                                              Integer startCellNum

    ) throws Exception {
        //字段
        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.POINT.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        columns.forEach(column -> {
            // Only the column whose title equals the ground elevation entry is read as Double.
            // Every other column is read as String.
            if (column.getTitle().equals(PointExcelColumnEnum.GROUND_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(column.getField()).title(column.getTitle())
                        .type(Double.class)
                        .required(column.getRequired())
                        .build());
            } else {
                fields.add(ExcelImportField.builder()
                        .key(column.getField()).title(column.getTitle())
                        .type(String.class)
                        .required(column.getRequired())
                        .build());
            }
        });
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    validatorDate(tenantId, FacilityTypeCodeEnum.POINT.getValue(), cells);
                })
                .build();

        return excelReader;
    }

    /**
     * 保存管点数据
     */

    private void savePointList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> orgMap, Map<String, String> roadMap, String userId) {
        List<PointSaveUpdateDTO> points = Lists.newArrayList();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Existing points are keyed by code. Two stored points with the same code make toMap
        // throw, and the whole import stops before any row is built.
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            PointSaveUpdateDTO dto = new PointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case ("code"):
                        // String.valueOf turns a null value into the text "null", so an empty code
                        // cell would be stored as that text.
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A code already in the system copies that point's id and facilityId.
                        // savePoint then updates that point instead of creating a new one.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case ("name"):
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case ("categoryName"):
                        // A blank category leaves the category null. Otherwise the display name is
                        // converted to the enum key.
                        dto.setCategory(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointCategoryEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case ("groundElevation"):
                        // The value goes through toString before parsing. Text that is not numeric
                        // throws NumberFormatException and aborts the loop before any point is
                        // handed to the executor.
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "appendantName":
                        dto.setAppendant(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointAppendantEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case ("geometryInfo"):
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        // Coordinates are always recorded as WGS84 point geometry. The cell text
                        // is stored unchanged as lngLats.
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        // The district lookup passes dto.getCategory(), so it only sees a category
                        // if the categoryName cell comes before geometryInfo in the row. Otherwise
                        // the category is still null here.
                        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(FacilityTypeEnum.POINT.name()), (String) cell.getTargetValue());
                        dto.setDistrictId(districtService.getDistrictIdByLocation(tenantId, dto.getCategory(), null != location ? location.toString() : null));
                        break;
                    case ("divisionName"):
                        // An unknown or blank division name leaves divisionId null. The same
                        // applies when the map is empty.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case ("roadName"):
                        dto.setRoadName((String) cell.getTargetValue());
                        // The road name is always kept. roadId is set only when the name matches a
                        // known road.
                        if (CollUtil.isNotEmpty(roadMap) && roadMap.containsKey((String) cell.getTargetValue())) {
                            dto.setRoadId(roadMap.get((String) cell.getTargetValue()));
                        }
                        break;
                    case ("address"):
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case ("manageUnitName"):
                        // An unknown management unit name leaves manageUnitId null.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
                        break;
                    default:
                        break;
                }
            }
            points.add(dto);
        }
        // Saving runs on the pool thread, so this method returns before any point is stored. Save
        // errors never reach the caller.
        threadPoolTaskExecutor.execute(() -> savePoint(points));
    }

    private void savePoint(List<PointSaveUpdateDTO> successResult) {
        for (PointSaveUpdateDTO dto : successResult) {
            try {
                // Rows carrying an id from an existing code are updated. All other rows are
                // created.
                if (StringUtils.hasText(dto.getId())) {
                    pointService.update(dto);
                    continue;
                }
                pointService.save(dto);
            } catch (Exception e) {
                log.error("保存管点数据失败:{}", dto, e);
            }
        }
        // This is logged even when some rows failed above.
        log.info("导入成功");
    }
}
