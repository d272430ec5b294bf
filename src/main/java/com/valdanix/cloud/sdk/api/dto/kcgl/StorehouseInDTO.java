package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 入库单.
 */
public class StorehouseInDTO extends CcxBaseDTO<Long> {
}
