/*
 * Shared per-device fields for monitoring value payloads: device and facility identity, a date
 * kept as a string, a data status code, a sort index, and an alarm code with its display name.
 */
package com.valdanix.cloud.device.dto.factor;

import lombok.Data;

@Data
public class DeviceValueBaseDTO {
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备编码
     */
    private String deviceCode;

    /**
     * 设备名
     **/
    private String deviceName;

    /**
     * 时间
     **/
    private String date;

    /**
     * 数据状态
     **/
    private Integer dataStatus;

    /**
     * 排序字段
     */
    private Integer orderIndex;

    /**
     * 设施ID
     */
    private String facilityId;

    /**
     * 设施名称
     */
    private String facilityName;

    /**
     * 设施类型
     */
    private String facilitySubType;

    /**
     * 设施类型名称
     */
    private String facilitySubTypeName;

    /**
     * 告警码字段
     */
    private String alarmInfo;

    /**
     * 设备告警展示名
     */
    private String alarmInfoName;
}
