package com.valdanix.cloud.sdk.api.dto.zhxt;

import lombok.Data;

/**
 * 案件汇总查询
 */
@Data
public class CaseSummaryQueryDTO {
}
