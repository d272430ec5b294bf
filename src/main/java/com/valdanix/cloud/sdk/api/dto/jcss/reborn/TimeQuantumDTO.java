package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 时间段
 */
@Data
public class TimeQuantumDTO {
}
