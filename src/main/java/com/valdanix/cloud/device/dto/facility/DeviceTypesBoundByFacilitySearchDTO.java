/*
 * Holds the filters for finding device types bound to facilities, with accessors generated by
 * Lombok's @Data.
 */
package com.valdanix.cloud.device.dto.facility;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Collection;

import lombok.Data;

/**
 * 设施绑定的设备类型列表查询DTO.
 *
 */
@Data
public class DeviceTypesBoundByFacilitySearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "设施ID")
    private Collection<String> facilityIds;

    @Parameter(description = "设备类型ID")
    private Collection<String> deviceTypes;

}
