package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

/**
 * 设备汇总查询条件
 */
@Data
public class DeviceSummaryQueryDTO {
}
