package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 库位查询条件.
 */
public class StorageLocationCriteria extends BaseCriteria<Long> {
}
