package com.valdanix.cloud.sdk.api.dto.device.count;

import lombok.Data;

/**
 * 监测数据统计
 */
@Data
public class MonitorCountSdkDTO {
}
