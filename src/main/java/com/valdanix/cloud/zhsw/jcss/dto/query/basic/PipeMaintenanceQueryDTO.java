/*
 * Holds a spatial search around a point geometry, with a distance and a result count, narrowed by
 * management units and a facility type code; it has no superclass.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * 检修管理查询
 *
 */
@Data
public class PipeMaintenanceQueryDTO{

    @Schema(description = "查询距离")
    private Integer distance;

    @Schema(description = "点位地理信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "查询个数")
    private Integer searchCount;

    /**
     * Being a Set, duplicate unit ids collapse to one entry.
     */
    @Schema(description = "管理单位id")
    private Set<String> manageUnitIds;

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

}
