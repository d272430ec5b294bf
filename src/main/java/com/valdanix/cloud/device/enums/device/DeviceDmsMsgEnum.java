/*
 * Links each supported device type to the message code that marks its heartbeat; both declared
 * types use the same code, "heart".
 */
package com.valdanix.cloud.device.enums.device;

import com.valdanix.cloud.device.enums.DeviceTypeEnum;

/**
 * <p>description : 设备DMS消息枚举类 </p>
 **/
public enum DeviceDmsMsgEnum {
    AI_BOX(DeviceTypeEnum.AI_BOX, "heart"),
    ANDROID_SCREEN(DeviceTypeEnum.ANDROID_SCREEN, "heart"),
    ;


    private final DeviceTypeEnum deviceTypeEnum;
    private final String heartbeatCode;

    DeviceDmsMsgEnum(DeviceTypeEnum deviceTypeEnum, String heartbeatCode) {
        this.deviceTypeEnum = deviceTypeEnum;
        this.heartbeatCode = heartbeatCode;
    }

    public DeviceTypeEnum getDeviceTypeEnum() {
        return deviceTypeEnum;
    }

    public String getHeartbeatCode() {
        return heartbeatCode;
    }

    /**
     * <p description="通过设备类型枚举获取设备DMS消息枚举">
     * @param deviceTypeEnum 设备类型枚举
     * @return 设备DMS消息枚举
     */
    public static DeviceDmsMsgEnum getByDeviceTypeEnum(DeviceTypeEnum deviceTypeEnum) {
        if (deviceTypeEnum != null) {
            for (DeviceDmsMsgEnum deviceDmsMsgEnum : DeviceDmsMsgEnum.values()) {
                // Compares by identity, which is exact for enum constants; the first entry in
                // declaration order wins.
                if (deviceDmsMsgEnum.getDeviceTypeEnum() == deviceTypeEnum) {
                    return deviceDmsMsgEnum;
                }
            }
        }
        // A null type, or a type with no entry here, gives null.
        return null;
    }
}
