/*
 * Holds one node of a facility-type and device-type tree, nesting child nodes of the same shape.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * description: DeviceTreeDTO <br>
 */
@Data
public class DeviceTreeDTO {

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "设施类型名称")
    private String facilityTypeName;

    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    /**
     * Lombok equality covers every field, children included, so child nodes with identical
     * contents collapse into one entry.
     */
    @Schema(description = "类型列表")
    private Set<DeviceTreeDTO> children;
}
