package com.valdanix.cloud.lbs.dto;

import lombok.Data;

/**
 * LBS服务轨迹纠偏结果; no field is read by this program.
 *
 */
@Data
public class RectifyTtrack {
}
