/*
 * Pairs one facility ID with one device type bound to that facility.
 */
package com.valdanix.cloud.device.vo.entity.facility;

import lombok.Data;

@Data
public class DeviceTypesBoundByFacilityVO {
    private String facilityId;
    private String deviceType;
}
