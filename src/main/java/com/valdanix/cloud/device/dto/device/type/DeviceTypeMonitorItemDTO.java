/*
 * Carries one device type ID with the set of monitoring item IDs tied to it.
 */
package com.valdanix.cloud.device.dto.device.type;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.Data;

@Data
public class DeviceTypeMonitorItemDTO {

    /**
     * Validation rejects null, empty or whitespace-only IDs.
     */
    @NotBlank
    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    /**
     * As a Set, repeated IDs collapse to one.
     */
    @Schema(description = "监测项目ID集合")
    private Set<String> monitorItemIds;

}
