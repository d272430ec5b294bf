/*
 * Data operation kinds add 1, update 2 and delete 3, exposed through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 数据操作类型
 */
public enum OperateEnum implements IBaseEnum {
    ADD(1, "新增"),
    UPD(2, "修改"),
    DEL(3, "删除");

    private final Integer key;
    private final String value;

    OperateEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Unboxes the Integer key; no lookup by key exists here.
     */
    @Override
    public int getKey() {
        return key;
    }
}
