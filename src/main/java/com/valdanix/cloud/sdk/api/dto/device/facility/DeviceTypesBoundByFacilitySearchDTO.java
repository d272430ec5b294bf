package com.valdanix.cloud.sdk.api.dto.device.facility;

import lombok.Data;

/**
 * 设施绑定的设备类型查询条件
 */
@Data
public class DeviceTypesBoundByFacilitySearchDTO {
}
