/*
 * Pairs one facility ID with one device type bound to it, with Lombok generating the accessors.
 */
package com.valdanix.cloud.device.dto.facility;

import lombok.Data;

/**
 * 设施绑定的设备类型列表返回值VO.
 *
 */
@Data
public class DeviceTypesBoundByFacilityVO {

    private String facilityId;

    private String deviceType;

}
