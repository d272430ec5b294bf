package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 物料查询条件.
 */
public class MaterialCriteria extends BaseCriteria<Long> {
}
