package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 规划路径
 */
@Data
public class Plan {
}
