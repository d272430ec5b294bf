/*
 * Direction of a spare-part stock request: key 1 is stock-in, key 2 is stock-out, the values held
 * in SpareAccessRecordDTO.processType.
 */
package com.valdanix.zhsw.device.enums.spare;

/**
 * 设备服务：备件出入库类型
 */
public enum SpareProcessTypeEnum {
    IN(1, "入库"),
    OUT(2, "出库");

    private final int key;

    private final String value;

    SpareProcessTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
