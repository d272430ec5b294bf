package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 管点
 */
@Data
public class PointDTO {
}
