/*
 * Export kinds, template 1 and data 2, exposed through IBaseEnum with no lookup by key.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 导出类型 1-模板 2-数据
 */
public enum ExportTypeEnum implements IBaseEnum {

    TEMPLATE(1, "模板"),
    DATA(2, "数据");

    private final Integer key;
    private final String value;

    ExportTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Unboxes the Integer key to the int IBaseEnum requires.
     */
    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
