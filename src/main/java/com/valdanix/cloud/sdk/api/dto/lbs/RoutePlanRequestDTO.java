package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 两点间路径计算请求
 */
@Data
public class RoutePlanRequestDTO {
}
