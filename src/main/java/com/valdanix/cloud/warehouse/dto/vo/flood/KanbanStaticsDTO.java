/*
 * Dashboard totals of warehouses, teams and people, held as boxed Integers that stay null until
 * set.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class KanbanStaticsDTO {

    @Schema(description = "仓库")
    private Integer warehouseTotal;
    @Schema(description = "队伍")
    private Integer teamTotal;
    @Schema(description = "人员")
    private Integer personTotal;
}
