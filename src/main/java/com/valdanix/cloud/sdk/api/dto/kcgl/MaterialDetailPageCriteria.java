package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 物料明细分页查询条件.
 */
public class MaterialDetailPageCriteria extends BaseCriteria<Long> {
}
