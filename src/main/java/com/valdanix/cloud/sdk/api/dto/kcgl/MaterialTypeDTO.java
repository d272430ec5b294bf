package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * 物料分类.
 */
public class MaterialTypeDTO extends CcxBaseDTO<Long> {
}
