/*
 * Describes the three columns of a device fault configuration import sheet, and for each column
 * how to check a cell and how to copy it into a DeviceFaultConfigDTO. valid appends an
 * ExcelImportField rule to the given list. The convert function of that rule checks unit and
 * device type names against name-to-id maps and records error messages. assemble then reads a
 * cell's target value and writes an id or text onto the DTO, looking names up in the same maps.
 * Both steps therefore need maps with the same entries, so that a name accepted by valid resolves
 * to an id in assemble.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.zhsw.putian.dto.request.config.DeviceFaultConfigDTO;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.putian.enums.IExcelImportValid;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Getter
public enum DeviceFaultConfigExcelImportColumnEnum implements IBaseEnum, IExcelImportValid {

    /**
     * Its rule hard-codes required(true) with a 50-character limit and no uniqueness, rather than
     * reading the constant's flag.
     */
    MANAGE_UNIT_NAME("应用单位", "manageUnitName", Boolean.TRUE) {
        @Override
        public void valid(List<ExcelImportField> list, DeviceFaultConfigExcelImportColumnEnum columnEnum,Map<String, String> deviceTypeNameMap, Map<String, String> manageUnitNameMap) {
            list.add(ExcelImportField
                    .builder()
                    .key(columnEnum.getField())
                    .title(columnEnum.getTitle())
                    .type(String.class)
                    .required(true).length(50)
                    .unique(false)
                    .convertFunction((message, value) -> {
                        // Only a non-empty value is looked up; null and "" skip the check here. An
                        // unknown unit name adds the unit error message, but the value is returned
                        // unchanged in both cases, so the check only records the message.
                        if (value != null && value.toString().length() > 0) {
                            String manageUnitId = manageUnitNameMap.get(value.toString());
                            if(manageUnitId == null){
                                message.add("管理单位错误");
                            }
                        }
                        return value;
                    })
                    .build());
        }

        @Override
        public void assemble(String tenantId, DeviceFaultConfigDTO dto, ExcelImportCell o,Map<String, String> deviceTypeNameMap,Map<String, String> manageUnitNameMap) {
            // getOrDefault turns any name missing from the map, such as one that valid already
            // flagged, into an empty id rather than null.
            String manageUnitName = Objects.nonNull(o.getTargetValue()) ? String.valueOf(o.getTargetValue()) : null;
            dto.setManageUnitId(manageUnitNameMap.getOrDefault(manageUnitName,""));
        }
    },DEVICE_TYPE_NAME("应用设备类型", "deviceTypeName", Boolean.TRUE) {
        @Override
        public void valid(List<ExcelImportField> list, DeviceFaultConfigExcelImportColumnEnum columnEnum,Map<String, String> deviceTypeNameMap, Map<String, String> manageUnitNameMap) {
            list.add(ExcelImportField
                    .builder()
                    .key(columnEnum.getField())
                    .title(columnEnum.getTitle())
                    .type(String.class)
                    .required(true).length(50)
                    .unique(false)
                    .convertFunction((message, value) -> {
                        // A non-empty name with no entry in the device type map adds the device
                        // type message; the cell value itself is passed back as is.
                        if (value != null && value.toString().length() > 0) {
                            String deviceTypeId = deviceTypeNameMap.get(value.toString());
                            if(Objects.isNull(deviceTypeId)){
                                message.add("没有找到设备类型");
                            }
                        }
                        return value;
                    })
                    .build());
        }

        @Override
        public void assemble(String tenantId, DeviceFaultConfigDTO dto, ExcelImportCell o,Map<String, String> deviceTypeNameMap,Map<String, String> manageUnitNameMap) {
            // An unknown or absent device type name leaves the DTO with "" as its device type id.
            String deviceTypeName = Objects.nonNull(o.getTargetValue()) ? String.valueOf(o.getTargetValue()) : null;
            dto.setDeviceTypeId(deviceTypeNameMap.getOrDefault(deviceTypeName,""));
        }
    },DESCRIPTION("故障描述", "faultDescribe", Boolean.FALSE) {
        // Unlike the two id columns, this rule takes required from the constant's flag (FALSE
        // here), allows at most 10 characters, and sets no uniqueness or convert function.
        @Override
        public void valid(List<ExcelImportField> list, DeviceFaultConfigExcelImportColumnEnum columnEnum,Map<String, String> deviceTypeNameMap, Map<String, String> manageUnitNameMap) {
            list.add(ExcelImportField
                    .builder()
                    .key(columnEnum.getField())
                    .title(columnEnum.getTitle())
                    .type(String.class)
                    .required(columnEnum.getRequired()).length(10)
                    .build());
        }

        @Override
        public void assemble(String tenantId, DeviceFaultConfigDTO dto, ExcelImportCell o,Map<String, String> deviceTypeNameMap,Map<String, String> manageUnitNameMap) {
            // The text is copied as is. A null target value leaves faultDescribe null, whereas the
            // id columns fall back to "".
            String value = Objects.nonNull(o.getTargetValue()) ? String.valueOf(o.getTargetValue()) : null;
            dto.setFaultDescribe(value);
        }
    }
    ;

    DeviceFaultConfigExcelImportColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Returns the three titles mapped to their fields in declaration order, starting with
     * "应用单位"→manageUnitName.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();

        for (DeviceFaultConfigExcelImportColumnEnum value : DeviceFaultConfigExcelImportColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }


    private final String title;

    private final String field;

    private final Boolean required;


    /**
     * getValue exposes the field name, and getKey is 0 for all three constants.
     */
    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }


    /**
     * Every constant must supply its own body. tenantId is accepted, but none of the three bodies
     * here reads it.
     */
    public abstract void assemble(String tenantId, DeviceFaultConfigDTO dto, ExcelImportCell o,Map<String, String> deviceTypeNameMap, Map<String, String> manageUnitNameMap);


    /**
     * Scans the constants in order with an exact, case-sensitive match, so "faultDescribe" gives
     * DESCRIPTION. An unknown field, or null (equals(null) is false), returns null.
     */
    public static DeviceFaultConfigExcelImportColumnEnum findByField(String field) {
        for (DeviceFaultConfigExcelImportColumnEnum value : DeviceFaultConfigExcelImportColumnEnum.values()) {
            if (value.getField().equals(field)) return value;
        }
        return null;
    }
}
