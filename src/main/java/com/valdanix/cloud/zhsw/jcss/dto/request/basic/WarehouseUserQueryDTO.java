/*
 * Query filter for users linked to a warehouse, given either the warehouse id or its facility id,
 * along with tenant and user ids.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "仓库关联人员查询dto")
public class WarehouseUserQueryDTO {
    private String tenantId;
    private String userId;

    @Schema(description = "仓库id")
    private String warehouseId;

    @Schema(description = "仓库基础设施id")
    private String warehouseFacilityId;
}
