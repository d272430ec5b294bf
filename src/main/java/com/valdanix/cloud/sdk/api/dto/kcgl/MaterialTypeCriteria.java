package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 物料分类查询条件.
 */
public class MaterialTypeCriteria extends BaseCriteria<Long> {
}
