/*
 * Pages sewage flow directions by tenant, user, flow ID, starting pump station, district and
 * pipeline type, on top of BaseQuery paging.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 流向查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "流向查询")
public class SewageFlowDirectionQueryDTO extends BaseQuery {

    /**
     * The accessors generated for this field override BaseQuery's tenantId accessors.
     */
    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "流向id")
    private String id;

    @Schema(description = "开始点泵站id")
    private String startFacilityId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管线类型")
    private Integer lineType;
}
