package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 水源地查询条件
 */
@Data
public class WaterSourceQueryDTO {
}
