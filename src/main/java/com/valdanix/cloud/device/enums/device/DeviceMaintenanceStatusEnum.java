/*
 * Defines device maintenance statuses, each with a numeric key, a display name and a bit position.
 */
package com.valdanix.cloud.device.enums.device;

/**
 * 设备维保状态。多个状态以位运算求和（1 &lt;&lt; shift）存入 maintenanceStatusBinary
 */
public enum DeviceMaintenanceStatusEnum {

    /**
     * For both constants the key equals 1 << shift: REPAIR is 1, UPKEEP is 2, so a device in both
     * states sums to 3.
     */
    REPAIR(1, "维修", 0),
    UPKEEP(2, "保养", 1)

    ;
    private final Integer key;
    private final String value;
    private final Integer shift;

    DeviceMaintenanceStatusEnum(Integer key, String value, Integer shift) {
        this.key = key;
        this.value = value;
        this.shift = shift;
    }
    public Integer getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
    public Integer getShift() {
        return shift;
    }
}
