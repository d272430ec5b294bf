package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 路况
 */
@Data
public class TrafficConditionDTO {
}
