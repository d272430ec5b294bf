package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 设备选择用的基础设施
 */
@Data
public class FacilityForDeviceDTO {
}
