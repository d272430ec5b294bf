package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 仓库.
 */
public class StorehouseDTO extends CcxBaseDTO<Long> {
}
