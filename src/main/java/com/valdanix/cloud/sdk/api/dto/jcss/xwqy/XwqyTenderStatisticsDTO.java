package com.valdanix.cloud.sdk.api.dto.jcss.xwqy;

import lombok.Data;

/**
 * 标段统计
 */
@Data
public class XwqyTenderStatisticsDTO {
}
