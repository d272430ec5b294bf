package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 通用枚举值项
 */
@Data
public class CommonEnumValueItemDTO {
}
