package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.component.BaseTemplateComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentValidator;
import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SparePartSupplier;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SparePartSupplierSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SewagePlantMonthDataExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SparePartSupplierExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SparePartSupplierService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.util.FacilityValidatorUtil;
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    @Resource
    WaterSupplyPointService waterSupplyPointService;
    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private SparePartSupplierService sparePartSupplierService;
    @Resource
    private DrainageEntityService entityService;
    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;


    /**
     * Builds a reader for monthly sewage plant data. Every column is read as a String, and
     * per-column checks add messages instead of failing the row, so the original value is always
     * returned.
     */
    private ExcelReader buildSewagePlantMonthDataExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, String> idNameMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (SewagePlantMonthDataExcelColumnEnum value : SewagePlantMonthDataExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(SewagePlantMonthDataExcelColumnEnum.FACILITY_NAME.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction((messages, sourceValue) -> {
                    // The name check is skipped when no id/name map is supplied, so then any name
                    // passes.
                    if (CollUtil.isNotEmpty(idNameMap)) {
                        if (!idNameMap.containsKey(sourceValue.toString())) {
                            messages.add("污水厂名称错误");
                        }
                    }
                    return sourceValue;
                }).build());
            } else if (key.equals(SewagePlantMonthDataExcelColumnEnum.YEAR_MONTH.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction((messages, sourceValue) -> {
                    try {
                        DateTime yearMonth = DateUtil.parse(sourceValue.toString(), "yyyy-MM");
                        // The length check requires exactly seven characters, such as 2024-03, on
                        // top of what the parse accepts.
                        if (sourceValue.toString().length() != 7) {
                            messages.add("时间格式错误,请使用yyyy-MM格式");
                        }
                        // The parsed value is the first day of that month at 00:00, so the current
                        // month passes and any later month is rejected.
                        if (yearMonth.isAfter(new Date())) {
                            messages.add("只可以选择当月或历史月份");
                        }
                    } catch (Exception e) {
                        messages.add("时间格式错误,请使用yyyy-MM格式");
                    }
                    return sourceValue;
                }).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction((messages, sourceValue) -> {
                    double v = Double.parseDouble(sourceValue.toString());
                    // Accepted range is 0 to 99999999.99 inclusive; for example, -0.01 and
                    // 100000000 are both rejected.
                    if (v > 99999999.99 || v < 0) {
                        messages.add("请输入正数且值不超过99999999.99");
                    }
                    return sourceValue;
                }).build());
            }
        }

        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .build();

        return excelReader;
    }

    /**
     * Builds the drainage entity reader. Fixed columns come first, then the tenant's custom
     * template fields, and row validation adds per-cell messages for license consistency, template
     * validators and point names.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, String tenantId, Map<String, String> divisionNameIdMap, Map<String, ExtendFieldDTO> fieldMap, Map<String, PointDTO> pointMap) throws Exception {
        List<ExportExcelColumnDTO> columnList = entityService.getColumnList(ExportTypeEnum.TEMPLATE.getKey(), tenantId);
        List<ExcelImportField> fields = generateImportFields(divisionNameIdMap, fieldMap);
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                //行校验
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    boolean hasPs = false;
                    boolean hasPw = false;
                    boolean psFieldEmpty = false;
                    boolean pwFieldEmpty = false;
                    // Cells are read by position in columnList, so the template column order must
                    // match the order of the import fields.
                    for (int i = 0; i < columnList.size(); i++) {
                        ExcelImportCell cell = cells.get(i);
                        Object cellValue = cell.getTargetValue();
                        String key = cell.getField().getKey();
                        if (key.equals(DrainageEntityExcelColumnEnum.HAS_PS_LICENSE.getField())) {
                            hasPs = BooleanEnum.TRUE.getValue().equals(cellValue);
                        }
                        if (key.equals(DrainageEntityExcelColumnEnum.HAS_PW_LICENSE.getField())) {
                            hasPw = BooleanEnum.TRUE.getValue().equals(cellValue);
                        }
                        if (key.equals(DrainageEntityExcelColumnEnum.PS_LICENSE_NO.getField()) || key.equals(DrainageEntityExcelColumnEnum.PS_START_DATE.getField()) || key.equals(DrainageEntityExcelColumnEnum.PS_END_DATE.getField())) {
                            // The flag latches: once any of 编号, 开始日期 or 结束日期 is empty it stays
                            // true for the rest of the row.
                            if (!psFieldEmpty) {
                                psFieldEmpty = ObjectUtil.isEmpty(cellValue);
                            }
                        }
                        if (key.equals(DrainageEntityExcelColumnEnum.PW_LICENSE_NO.getField()) || key.equals(DrainageEntityExcelColumnEnum.PW_START_DATE.getField()) || key.equals(DrainageEntityExcelColumnEnum.PW_END_DATE.getField())) {
                            if (!pwFieldEmpty) {
                                pwFieldEmpty = ObjectUtil.isEmpty(cellValue);
                            }
                        }
                        // The license check runs once per row, at the last cell, after all six
                        // license cells have been seen. Because of the else-if, a row gets at most
                        // one of the two license messages, and the 排污证 message appears only when
                        // the 排水证 check passes.
                        if (i == cells.size() - 1) {
                            if (hasPs && psFieldEmpty) {
                                // Index 6 is the "是否办理排水证" column and index 10 is "是否办理排污证",
                                // counted in the order generateImportFields adds fields, so the
                                // message lands on the yes/no cell. Reordering or inserting
                                // built-in fields ahead of them shifts these indices.
                                cells.get(6).getMessages().add("是否办理排水证为是时许可证信息不能为空");
                            } else if (hasPw && pwFieldEmpty) {
                                cells.get(10).getMessages().add("是否办理排污证为是时许可证信息不能为空");
                            }
                        }
                        ExtendFieldDTO templateField = fieldMap.get(columnList.get(i).getField());
                        if (ObjectUtil.isEmpty(templateField)) {
                            continue;
                        }
                        ComponentDTO component = templateField.getComponent();
                        Integer maxLength = templateField.getMaxLength();
                        BaseTemplateComponentDTO baseTemplateComponentDTO = component.getParameter().toJavaObject(BaseTemplateComponentDTO.class);
                        for (ComponentValidator componentValidator : baseTemplateComponentDTO.getValidators()) {
                            FacilityValidator facilityValidator = facilityValidatorUtil.getValidatorByName(componentValidator.getName());
                            if (Objects.nonNull(facilityValidator)) {
                                String name = componentValidator.getName();
//                            字符串长度校验使用字段配置的最大长度作为参数
                                if ("STRING_MAX".equals(name) && Objects.nonNull(maxLength)) {
                                    componentValidator.setParameter(maxLength);
                                }
                                if (!facilityValidator.validate(cellValue, componentValidator.getParameter(), tenantId)) {
                                    cell.getMessages().add(componentValidator.getMsg());
                                }
                            }
                        }

                        if ("pointName".equals(templateField.getShowKey()) && ObjectUtil.isNotEmpty(cellValue)) {
                            // pointMap is keyed by the raw cell value, so the name must match
                            // exactly. An empty map rejects every non-empty point name.
                            if (CollUtil.isEmpty(pointMap) || !pointMap.containsKey(cellValue)) {
                                cell.getMessages().add(cellValue + "关联管点在系统内不存在");
                            }
                        }
                    }

                })
                //所有行校验
                .rowsValidateFunction(readRows -> {

                })
                .build();

        return excelReader;
    }


    /**
     * Field order here defines the expected column order of the sheet and the cell indices used in
     * row validation.
     */
    private List<ExcelImportField> generateImportFields(Map<String, String> divisionNameIdMap, Map<String, ExtendFieldDTO> fieldMap) {
        List<ExcelImportField> fields = Lists.newArrayList();
        fields.add(ExcelImportField.builder().key("name").title("名称").type(String.class).required(true).length(50).unique(true).build());
        fields.add(ExcelImportField.builder().key("divisionName").title("行政区划").type(String.class).required(true).length(50).convertFunction((message, sourceValue) -> {
//            行政区划在系统中不存在时提示
            boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString());
            if (noDivision) {
                message.add("行政区划" + sourceValue + "在系统中不存在");
            }
            return sourceValue;
        }).build());

        fields.add(ExcelImportField.builder().key("drainageEntityTypeName").title("排水户类型").type(String.class).required(true).build());
        fields.add(ExcelImportField.builder().key("categoryName").title("排水户类别").type(String.class).build());

        fields.add(ExcelImportField.builder().key("linkman").title("排水户联系人").type(String.class).required(true).length(50).build());
        fields.add(ExcelImportField.builder().key("linkmanPhone").title("排水户联系人电话").type(String.class).required(true).length(50).build());
        fields.add(ExcelImportField.builder().key("hasPsLicenseName").title("是否办理排水证").type(String.class).required(true).build());
        fields.add(ExcelImportField.builder().key("psLicenseNo").title("排水许可证编号").type(String.class).required(false).build());
        // The date is checked only for format (yyyy/MM/dd), and the original text is returned
        // unchanged.
        fields.add(ExcelImportField.builder().key("psStartDate").title("排水证开始日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            String ymd = isValidDate(sourceValue.toString());
            if (StrUtil.isEmpty(ymd)) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy/MM/dd格式");
            }
            return sourceValue;
        }).build());
        fields.add(ExcelImportField.builder().key("psEndDate").title("排水证结束日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            if (StrUtil.isEmpty(isValidDate(sourceValue.toString()))) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy/MM/dd格式");
            }
            return sourceValue;
        }).build());
        fields.add(ExcelImportField.builder().key("hasPwLicenseName").title("是否办理排污证").type(String.class).required(true).build());
        fields.add(ExcelImportField.builder().key("pwLicenseNo").title("排污许可证编号").type(String.class).required(false).build());
        fields.add(ExcelImportField.builder().key("pwStartDate").title("排污证开始日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            if (StrUtil.isEmpty(isValidDate(sourceValue.toString()))) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy/MM/dd格式");
            }
            return sourceValue;
        }).build());
        fields.add(ExcelImportField.builder().key("pwEndDate").title("排污证结束日期").type(String.class).required(false).convertFunction((message, sourceValue) -> {
            if (StrUtil.isEmpty(isValidDate(sourceValue.toString()))) {
                message.add(sourceValue + "日期格式不正确,请改为yyyy/MM/dd格式");
            }
            return sourceValue;
        }).build());
        fields.add(ExcelImportField.builder().key("lngLats").title("设施位置").type(String.class).required(true).build());


        //追加模板中的自定义字段
        if (CollUtil.isNotEmpty(fieldMap)) {

            // Custom template fields whose name equals a built-in column title are skipped, so a
            // column is never added twice.
            Set<String> titleSet = DrainageEntityExcelColumnEnum.getMap().keySet();

            for (ExtendFieldDTO value : fieldMap.values()) {
                if (titleSet.contains(value.getName())) {
                    continue;
                }
                fields.add(ExcelImportField.builder().key(value.getShowKey()).title(value.getName()).type(String.class).required(value.getRequired()).build());
            }
        }
        return fields;
    }

    private void saveDrainageEntityList(List<DrainageEntitySaveUpdateDTO> list) {
        for (DrainageEntitySaveUpdateDTO drainageEntity : list) {
            // An existing id means update. Without an id, a missing point id goes to saveNew and a
            // present one goes to save.
            if (StrUtil.isNotEmpty(drainageEntity.getId())) {
                entityService.update(drainageEntity);
            } else if (StrUtil.isEmpty(drainageEntity.getPointId())) {
                entityService.saveNew(drainageEntity);
            } else {
                entityService.save(drainageEntity);
            }
        }
    }

    /**
     * Maps each read row onto a supplier DTO by field key. Keys not listed in the switch are
     * ignored.
     */
    private void saveSparePartSupplierList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, List<SparePartSupplier>> sMap) {
        List<SparePartSupplierSaveUpdateDTO> sparePartSupplierSaveUpdates = Lists.newArrayList();
        for (ExcelImportRow excelImportRow : excelImportRows) {
            SparePartSupplierSaveUpdateDTO dto = new SparePartSupplierSaveUpdateDTO();
            dto.setTenantId(tenantId);
            List<ExcelImportCell> cells = excelImportRow.getCells();
            for (ExcelImportCell cell : cells) {
                switch (cell.getField().getKey()) {
                    case "name":
                        // A name that already exists links the row to the first stored supplier
                        // with that name, so the row becomes an update.
                        if (CollUtil.isNotEmpty(sMap) && sMap.containsKey(String.valueOf(cell.getTargetValue()))) {
                            dto.setId(sMap.get(String.valueOf(cell.getTargetValue())).get(0).getId());
                        }
                        dto.setName(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "dutyUserName":
                        dto.setDutyUserName(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "phone":
                        dto.setPhone(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "address":
                        dto.setAddress(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "remark":
                        dto.setRemark(Objects.nonNull(cell.getTargetValue()) ? String.valueOf(cell.getTargetValue()) : null);
                        break;
                    case "lngLats":
                        if (Objects.nonNull(cell.getTargetValue())) {
                            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                            // The coordinate string is stored as given and tagged as a WGS84
                            // point; no conversion happens here.
                            geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                            geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                            dto.setLocation(geometryInfoDTO);
                        }
                        break;
                }
            }
            sparePartSupplierSaveUpdates.add(dto);
        }
        // Saving runs on the thread pool, so this method returns before any supplier is written.
        // Save failures do not reach the caller.
        threadPoolTaskExecutor.execute(() -> saveSparePartSupplierListNew(sparePartSupplierSaveUpdates));
    }

    private void saveSparePartSupplierListNew(List<SparePartSupplierSaveUpdateDTO> successResult) {
        // 按名称去重，同名只保留第一条
        List<String> existNameList = Lists.newArrayList();
        List<SparePartSupplierSaveUpdateDTO> filter = Lists.newArrayList();
        successResult.forEach(e -> {
            // contains on a list makes deduplication quadratic in the number of rows.
            if (!existNameList.contains(e.getName())) {
                existNameList.add(e.getName());
                filter.add(e);
            }
        });
        for (SparePartSupplierSaveUpdateDTO sparePartSupplierSaveUpdate : filter) {
            SparePartSupplierSaveUpdateDTO dto = new SparePartSupplierSaveUpdateDTO();
            // Each row is copied into a fresh DTO before it is saved or updated.
            BeanUtils.copyProperties(sparePartSupplierSaveUpdate, dto);
            if (StringUtils.hasText(dto.getId())) {
                sparePartSupplierService.update(dto);
            } else {
                sparePartSupplierService.save(dto);
            }
        }
    }

    /**
     * Column keys, titles, required flags and lengths all come from
     * SparePartSupplierExcelColumnEnum, in enum order.
     */
    private ExcelReader buildSparePartSupplierExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (SparePartSupplierExcelColumnEnum value : SparePartSupplierExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            Integer length = value.getLength();
            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).length(length).required(required).build());
        }
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum).build();

        return excelReader;
    }


    /**
     * A point with text in its id is updated; all others are saved as new.
     */
    private void WaterSupplyPoint(List<WaterSupplyPoint> successResult) {
        for (WaterSupplyPoint point : successResult) {
            WaterSupplyPointSaveUpdateDTO dto = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(point, dto);
            if (StringUtils.hasText(dto.getId())) {
                waterSupplyPointService.update(dto);
            } else {
                waterSupplyPointService.save(dto);
            }
        }
    }
}
