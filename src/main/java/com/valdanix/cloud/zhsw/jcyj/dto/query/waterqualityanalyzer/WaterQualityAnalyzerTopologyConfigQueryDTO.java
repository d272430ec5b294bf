/*
 * Holds the filter criteria for querying water-quality analyzer topology configuration. It extends
 * BaseQuery with Lombok-generated accessors, and its equality includes the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.waterqualityanalyzer;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水质分析-拓扑配置查询DTO")
public class WaterQualityAnalyzerTopologyConfigQueryDTO extends BaseQuery {

    /**
     * Single-value fields sit beside collection forms (id and ids, facilityId and facilityIds,
     * facilityTypeCode and facilityTypeCodes), and this class does nothing to reconcile them when
     * both are set.
     */
    @Schema(description = "id")
    private String id;

    @Schema(description = "ids")
    private List<String> ids;

    @Schema(description = "idNeq")
    private String idNeq;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施id")
    private List<String> facilityIds;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型codes")
    private Set<String> facilityTypeCodes;

    @Schema(description = "设施名称 模糊查询")
    private String facilityNameLike;
}
