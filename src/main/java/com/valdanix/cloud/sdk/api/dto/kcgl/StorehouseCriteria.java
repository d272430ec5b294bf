package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 仓库查询条件.
 */
public class StorehouseCriteria extends BaseCriteria<Long> {
}
