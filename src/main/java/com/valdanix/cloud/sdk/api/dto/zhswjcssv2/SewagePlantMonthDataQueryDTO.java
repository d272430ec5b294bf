package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 污水厂月度数据查询条件
 */
@Data
public class SewagePlantMonthDataQueryDTO {
}
