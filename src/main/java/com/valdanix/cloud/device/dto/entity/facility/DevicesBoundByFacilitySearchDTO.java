/*
 * Bundles device, facility and device type ID collections as filter inputs, each documented
 * through Swagger @Parameter.
 */
package com.valdanix.cloud.device.dto.entity.facility;

import io.swagger.v3.oas.annotations.Parameter;
import lombok.Data;

import java.util.Collection;

@Data
public class DevicesBoundByFacilitySearchDTO {
    /**
     * Declared as Collection, so callers may pass a List or a Set.
     */
    @Parameter(description = "设备ID")
    private Collection<String> deviceIds;
    @Parameter(description = "设施ID")
    private Collection<String> facilityIds;
    @Parameter(description = "设备类型ID")
    private Collection<String> deviceTypes;
}
