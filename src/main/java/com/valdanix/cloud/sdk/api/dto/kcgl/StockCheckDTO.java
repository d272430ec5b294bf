package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 盘点.
 */
public class StockCheckDTO extends CcxBaseDTO<Long> {
}
