package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 按仓库盘点查询条件.
 */
public class StockCheckByStorehouseCriteria extends BaseCriteria<Long> {
}
