/*
 * Abstract base for a trigger condition, holding its type and the device and monitored item it
 * refers to. Subclasses inherit these fields, the Lombok-generated accessors, equals and hashCode,
 * and the non-blank checks run by Bean Validation.
 */
package com.valdanix.cloud.device.dto.auto.scene;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 触发对象
 *
 */
@Data
public abstract class AbstractTriggerDTO {

    @NotBlank(message = "触发条件类型不能为空")
    @Schema(description = "触发条件类型")
    private String type;

    @NotBlank(message = "触发条件类型名称不能为空")
    @Schema(description = "触发条件类型名称")
    private String typeStr;

    @NotBlank(message = "设备ID不能为空")
    @Schema(description = "设备ID")
    private String deviceId;

    @NotBlank(message = "设备编号不能为空")
    @Schema(description = "设备编号")
    private String deviceCode;

    @NotBlank(message = "设备名称不能为空")
    @Schema(description = "设备名称")
    private String deviceName;

    @NotBlank(message = "监测项目ID不能为空")
    @Schema(description = "监测项目ID")
    private String monitorItemId;

    @NotBlank(message = "监测项目名称不能为空")
    @Schema(description = "监测项目名称")
    private String monitorItemName;
}
