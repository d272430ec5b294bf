package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 监测项
 */
@Data
public class MonitorItemDTO {
}
