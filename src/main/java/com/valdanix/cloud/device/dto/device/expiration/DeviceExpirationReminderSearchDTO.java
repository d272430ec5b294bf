/*
 * Holds the filter criteria for searching device expiration reminders and inherits its permission
 * fields from DataPermissionDTO. Lombok's default equals and hashCode here compare only the fields
 * declared in this class, not the inherited ones.
 */
package com.valdanix.cloud.device.dto.device.expiration;

import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description: 设备到期提醒
 */
@Schema(description = "设备到期提醒查询DTO")
@Data
public class DeviceExpirationReminderSearchDTO extends DataPermissionDTO {

    @Schema(description = "到期服务状态")
    @Parameter(description = "到期服务状态")
    private Boolean beenExpiration;

    @Schema(description = "设备ID")
    private String deviceCode;

    @Schema(description = "设备类型Id")
    private String deviceTypeId;

    @Schema(description = "设备型号Id")
    private String modelId;

    @Schema(description = "设备厂家Id")
    private String factoryId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Kept as a String, so no date format is checked here.
     */
    @Schema(description = "服务到期日")
    private String dueDate;

}
