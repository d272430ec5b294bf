package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 统计报表
 */
@Data
public class StatisticalFormManageVO {
}
