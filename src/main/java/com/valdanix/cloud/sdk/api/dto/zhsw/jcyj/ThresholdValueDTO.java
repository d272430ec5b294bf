package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import lombok.Data;

/**
 * 阈值
 */
@Data
public class ThresholdValueDTO {
}
