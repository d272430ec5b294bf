/*
 * Carries the filter values for a device service-expiration reminder search. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, and the Swagger annotations label
 * each field in the API docs.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 设备到期提醒查询DTO
 */
@Schema(description = "设备到期提醒查询DTO")
@Data
public class DeviceExpirationReminderSearchDTO {

    /**
     * This is a boxed Boolean, so besides true and false it can also be left null.
     */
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

    @Schema(description = "项目Id")
    private String projectId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * The due date is kept as plain text, and this class does not parse or check it.
     */
    @Schema(description = "服务到期日")
    private String dueDate;
}
