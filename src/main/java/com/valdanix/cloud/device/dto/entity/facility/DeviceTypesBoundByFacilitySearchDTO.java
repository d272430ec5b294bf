/*
 * Pairs a collection of facility IDs with a collection of device type IDs, and Lombok @Data
 * generates the getters, setters and equality.
 */
package com.valdanix.cloud.device.dto.entity.facility;

import io.swagger.v3.oas.annotations.Parameter;
import lombok.Data;

import java.util.Collection;

@Data
public class DeviceTypesBoundByFacilitySearchDTO {
    @Parameter(description = "设施ID")
    private Collection<String> facilityIds;
    @Parameter(description = "设备类型ID")
    private Collection<String> deviceTypes;
}
