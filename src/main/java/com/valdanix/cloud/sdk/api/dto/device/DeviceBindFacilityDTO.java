package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

/**
 * 设备绑定单个设施
 */
@Data
public class DeviceBindFacilityDTO {
}
