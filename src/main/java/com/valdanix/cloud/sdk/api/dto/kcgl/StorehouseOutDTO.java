package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 出库单.
 */
public class StorehouseOutDTO extends CcxBaseDTO<Long> {
}
