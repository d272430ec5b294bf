/*
 * Holds the filters for finding devices bound to facilities by tenant, device, facility and device
 * type, with accessors generated by Lombok's @Data.
 */
package com.valdanix.cloud.device.dto.facility;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Collection;

import lombok.Data;

/**
 * 设施绑定的设备列表查询DTO.
 *
 */
@Data
public class DevicesBoundByFacilitySearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * Device IDs are the one filter the device-type search does not carry.
     */
    @Parameter(description = "设备ID")
    private Collection<String> deviceIds;

    @Parameter(description = "设施ID")
    private Collection<String> facilityIds;

    @Parameter(description = "设备类型ID")
    private Collection<String> deviceTypes;

}
