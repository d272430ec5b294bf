package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 库位.
 */
public class StorageLocationDTO extends CcxBaseDTO<Long> {
}
