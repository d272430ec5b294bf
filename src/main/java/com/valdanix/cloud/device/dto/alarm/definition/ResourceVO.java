/*
 * Describes one resource bound to an alarm definition, as returned to clients.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警定义资源VO
 */
@Data
public class ResourceVO {

    @Schema(description = "资源类型")
    private String resourceType;
    @Schema(description = "资源ID")
    private String resourceId;
    @Schema(description = "资源名称")
    private String resourceName;
    /**
     * Per the schema text, the facility fields apply only when the resource type is DEVICE.
     */
    @Schema(description = "资源类型为DEVICE时，设施ID")
    private String facilityId;
    @Schema(description = "资源类型为DEVICE时，设施名称")
    private String facilityName;
}
