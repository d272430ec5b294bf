/*
 * Lombok @Data generates the accessors, equality and toString for a flat row that pairs one device
 * with one object, plus the two Boolean flags below.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceObjectAlarmVO {

    private String deviceId;

    private String deviceTypeId;

    private String deviceTypeName;

    private String deviceCode;

    private String objectId;

    private String objectType;

    private String objectSubType;

    private String objectSubTypeName;

    private String objectName;

    /**
     * Boxed Boolean, so it stays null until set.
     */
    @Schema(description = "是否有设备报警")
    private Boolean hasDeviceAlarm;

    @Schema(description = "服务到期")
    private Boolean expiration;
}
