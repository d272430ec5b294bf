/*
 * Carries a tenant's material type: its code, name, sort order, specification and stock alarm
 * quantity. Because of callSuper = true, equality also compares the inherited base fields.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物资类型DTO
 */

@EqualsAndHashCode(callSuper = true)
@Data
public class MaterialTypeDTO extends AbstractBaseTenantDTO {

    @Schema(description = "编码")
    private String materialCode;

    @Schema(description = "名称 非必传")
    private String materialName;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "物资规格")
    private String materialSpecs;

    @Schema(description = "库存告警数量")
    private Integer stockAlarmNum;

}
