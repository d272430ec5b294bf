/*
 * Maps each kind of warehouse stock change to a short key and a display label. Static lookups scan
 * all constants linearly in either direction and return null when nothing matches.
 */
package com.valdanix.cloud.warehouse.enums.warehouse;

/**
 * 入出库变更状态
 */
public enum ChangeStatusEnum {
    IN("in","入库"),
    OUT("out","出库"),
    SAVE("save","新增"),
    COUNT("count","盘点");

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

    ChangeStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 根据key获取枚举的value值
     */
    public static String getValueByKey(String key) {
        // A null key returns null instead of throwing. An unknown key also falls through to null,
        // and matching is case-sensitive, so "IN" does not find IN.
        if (key == null) {
            return null;
        }
        for (ChangeStatusEnum item : ChangeStatusEnum.values()) {
            if (key.equals(item.getKey())) {
                return item.getValue();
            }
        }
        return null;
    }

    /**
     * 根据key获取枚举值
     */
    public static ChangeStatusEnum getEnumByKey(String key) {
        if (key == null) {
            return null;
        }
        for (ChangeStatusEnum item : ChangeStatusEnum.values()) {
            if (key.equals(item.getKey())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据value值获取枚举的key
     */
    public static String getKeyByValue(String value) {
        if (value == null){
            return null;
        }
        // Labels are compared exactly, so "出库" yields "out"; the first constant with an equal
        // label wins.
        for (ChangeStatusEnum item: ChangeStatusEnum.values()){
            if (value.equals(item.getValue())){
                return item.getKey();
            }
        }
        return null;
    }
}
