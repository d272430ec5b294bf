package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 按小时汇总
 */
@Data
public class SummaryGroupByHourDTO {
}
