/*
 * Carries the inputs of a lookup around a point: its geometry, a search distance, a result count,
 * and optional management unit and facility type filters.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; unset fields stay null.
 */
@Data
public class PipeMaintenanceQueryDTO {

    /**
     * 距离
     */
    @Schema(description = "查询距离")
    private Integer distance;
    /**
     * 位置信息
     */
    @Schema(description = "点位地理信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 查询个数
     */
    @Schema(description = "查询个数")
    private Integer searchCount;

    /**
     * 管理单位id集合
     */
    @Schema(description = "管理单位id")
    private Set<String> manageUnitIds;

    /**
     * 基础设施类型
     */
    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

}
