/*
 * Describes one device expiration reminder row: the device, its type, model, manufacturer and
 * facility, plus the service due date and its status. Lombok @Data supplies the accessors and
 * value methods.
 */
package com.valdanix.cloud.device.dto.device.expiration;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description: 设备到期提醒
 */
@Schema(description = "设备到期提醒")
@Data
public class DeviceExpirationReminderVO {

    @Schema(description = "设备ID")
    private String deviceCode;

    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    @Schema(description = "设备型号")
    private String modelCode;

    @Schema(description = "设备厂家名称")
    private String factoryName;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "服务到期状态")
    private String expirationStatus;

    /**
     * An Integer rather than an int, so it can be null when unset.
     */
    @Schema(description = "服务到期日期差值")
    private Integer expirationDay;

    /**
     * A String, so no date format is enforced.
     */
    @Schema(description = "服务到期日")
    private String dueDate;

}
