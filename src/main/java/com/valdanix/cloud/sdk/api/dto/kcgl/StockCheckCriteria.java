package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 盘点查询条件.
 */
public class StockCheckCriteria extends BaseCriteria<Long> {
}
