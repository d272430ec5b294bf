package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 轨迹纠偏点
 */
@Data
public class RectifyTtrackPoint {
}
