/*
 * Marks data as abnormal, key 1, or normal, key 2, with lowercase English labels returned by
 * getValue.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 数据状态
 */
public enum DataStatusEnum implements IBaseEnum {

    /**
     * 异常
     */
    ABNORMAL(1, "abnormal"),
    /**
     * 正常
     */
    NORMAL(2, "normal");

    /**
     * Not final, but only the private constructor assigns these.
     */
    private Integer type;
    private String name;

    private DataStatusEnum(Integer type, String name) {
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
