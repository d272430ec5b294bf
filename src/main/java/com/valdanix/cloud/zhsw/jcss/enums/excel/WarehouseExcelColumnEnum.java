/*
 * Describes the warehouse import columns, each with a header title, field name and required flag.
 * getMap returns an ordered title-to-field lookup, and getValue returns the field name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description 仓库导入模板列对应枚举类
 */
public enum WarehouseExcelColumnEnum implements IBaseEnum{
    /**
     * Every column here is marked not required, so getRequired returns false for all six
     * constants.
     */
    CODE("仓库编码", "code", false),
    NAME("仓库名称", "name", false),
    LEVEL_STR("仓库等级", "levelStr", false),
    DUTY_USER_NAME("负责人", "dutyUserName", false),
    PHONE("联系方式", "phone", false),
    REMARK("备注", "remark", false),
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    WarehouseExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Maps.newLinkedHashMap keeps declaration order, putting 仓库编码 first and 备注 last.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WarehouseExcelColumnEnum value : WarehouseExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Mirrors getField, for example returning "levelStr" for LEVEL_STR. getKey stays 0 for every
     * constant.
     */
    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    public Boolean getRequired() {
        return required;
    }
}
