/*
 * Marks monitoring data as abnormal (code 1) or normal (code 2). The value is a lowercase English
 * word, not a Chinese label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DataStatusEnum implements IBaseEnum {
    /**
     * 异常数据
     */
    ABNORMAL(1, "abnormal"),
    /**
     * 正常数据
     */
    NORMAL(2, "normal");

    /**
     * Not final, but only the constructor assigns these fields.
     */
    private Integer type;
    private String name;

    DataStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
