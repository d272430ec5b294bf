/*
 * Response item that groups warehouses under one warehouse level, holding the level code, its
 * display text and the warehouses at that level.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "仓库等级")
public class WarehouseCascadeDTO {

    @Schema(description = "仓库等级")
    private Integer warehouseLevel;

    @Schema(description = "仓库等级中文")
    private String warehouseLevelStr;

    @Schema(description = "仓库")
    private List<WarehouseResDTO> warehouses;
}
