package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 轨迹纠偏结果
 */
@Data
public class RectifyTtrack {
}
