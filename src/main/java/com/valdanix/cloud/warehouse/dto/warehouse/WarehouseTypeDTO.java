/*
 * Describes a warehouse type by code, name, photo and sort index on top of the tenant base DTO;
 * equals and hashCode include the inherited fields too.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class WarehouseTypeDTO extends AbstractBaseTenantDTO {

    @Schema(description = "仓库编码")
    private String typeCode;

    @Schema(description = "仓库类型")
    private String typeName;

    @Schema(description = "仓库照片")
    private String typePhoto;

    @Schema(description = "排序号")
    private Integer orderIndex;
}
