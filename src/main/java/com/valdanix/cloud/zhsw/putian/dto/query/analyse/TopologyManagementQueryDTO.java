/*
 * Query parameters for pipe point topology lookups, filtering by tenant, user, keyword, point
 * facility, linked booster pump station, supply plant and managing unit.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class TopologyManagementQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "管点编码/名称模糊查询")
    private String keyword;

    @Schema(description = "管点基础设施id")
    private String pointFacilityId;

    /**
     * Holds several point facility ids alongside the single pointFacilityId field, under the same
     * schema description.
     */
    @Schema(description = "管点基础设施id")
    private Set<String> pointFacilityIds;

    @Schema(description = "关联加压泵站id")
    private String gsPumpStationFacilityId;

    @Schema(description = "关联供水厂id")
    private String supplyPlantFacilityId;

    @Schema(description = "所属单位id")
    private String manageUnitId;

    /**
     * Link type code: 1 selects pressure point links, 2 selects water quality point links.
     */
    @Schema(description = "1-压力点关联 2-水质点关联")
    private Integer type;
}
