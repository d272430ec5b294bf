/*
 * Carries one material list entry: its material type and warehouse by id, optional display names,
 * a remark, specs, stock count, a stock-alarm flag and the last update time. Lombok's equals and
 * hashCode also compare the fields inherited from AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物资清单DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialDetailDTO extends AbstractBaseTenantDTO {

    @Schema(description = "物资类型")
    private String materialTypeId;

    @Schema(description = "物资类型 非必传")
    private String materialTypeName;

    @Schema(description = "所属仓库")
    private String warehouseId;

    @Schema(description = "所属仓库名称 非必传")
    private String warehouseName;

    @Schema(description = "清单备注")
    private String detailRemark;

    /**
     * Integer rather than int, so an absent count stays null instead of becoming 0.
     */
    @Schema(description = "库存数量")
    private Integer stockNum;

    /**
     * Jackson writes and reads this value as text in the pattern yyyy-MM-dd HH:mm:ss, using the
     * GMT+8 zone.
     */
    @Schema(description = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateDateTime;

    @Schema(description = "物资规格")
    private String materialSpecs;

    @Schema(description = "库存告警 非必传")
    private Boolean status;
}
