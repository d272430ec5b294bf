/*
 * Describes one device's service-expiry reminder, pairing the device with its type, model, maker,
 * project and facility names; Lombok generates accessors, and only the no-argument constructor
 * exists.
 */
package com.valdanix.cloud.device.vo.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 设备到期提醒
 */
@Data
@Schema(description = "设备到期提醒")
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

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "服务到期状态")
    private String expirationStatus;

    /**
     * Whole-day gap to the service due date, kept beside the status text and the due date, which
     * is held as a string rather than a date type.
     */
    @Schema(description = "服务到期日期差值")
    private Integer expirationDay;

    @Schema(description = "服务到期日")
    private String dueDate;
}
