/*
 * Each constant pairs a title with a field name and a required flag, and getMap returns a
 * title-to-field lookup in declaration order; getValue yields the field name.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;

/**
 * 备件仓库excel导入
 **/
@Getter
public enum WarehouseExcelColumnEnum implements IBaseEnum {
    CODE("仓库编码", "code", false),
    NAME("仓库名称", "name", false),
    LEVEL_STR("仓库等级", "levelStr", false),
    DUTY_USER_NAME("负责人", "dutyUserName", false),
    PHONE("联系方式", "phone", false),
    REMARK("备注", "remark", false);

    private final String title;
    private final String field;
    /**
     * False for all six constants.
     */
    private final Boolean required;

    WarehouseExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map per call, so a caller may modify the result without affecting later calls;
     * the first entry maps CODE's title to "code".
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WarehouseExcelColumnEnum value : WarehouseExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
