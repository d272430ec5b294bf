/*
 * Defines three operation types with keys 1 to 3 under IBaseEnum. Jackson writes them as those
 * ints, and the IBaseEnum helpers can resolve them by key or label.
 */
package com.valdanix.cloud.zhsw.putian.enums;

/**
 * @Description 站网设备运维-流程操作枚举
 */
public enum OperateEnum implements IBaseEnum {

    ADD(1, "新增"),
    UPD(2, "修改"),
    DEL(3, "删除"),
    ;
    private final Integer type;
    private final String value;

    OperateEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return type;
    }

    /**
     * Returns the same number as getKey, boxed as an Integer.
     */
    public Integer getType() {
        return type;
    }
}
