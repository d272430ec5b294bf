package com.valdanix.cloud.sdk.api.dto.device.facility;

import lombok.Data;

/**
 * 设施绑定的设备类型
 */
@Data
public class DeviceTypesBoundByFacilityDTO {
}
