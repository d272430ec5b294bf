/*
 * Names the two stock movement directions, each with a short key and a display label.
 */
package com.valdanix.cloud.warehouse.enums.warehouse;

/**
 * 出入库操作类型
 */
public enum OperateStatusEnum {
    IN("in", "入库"),
    OUT("out", "出库");

    /**
     * key
     */
    private final String key;

    /**
     * 值
     */
    private final String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constructors are implicitly private, so IN and OUT are the only instances.
     */
    OperateStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
