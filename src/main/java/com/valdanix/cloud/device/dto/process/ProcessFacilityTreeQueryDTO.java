/*
 * Carries the filters for building a process facility tree: tenant and user, facility sub-types,
 * which grouping level serves as parent nodes, and sets of division, district and area IDs.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.process;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

/**
 * 流程设施树查询条件
 *
 */
@Data
public class ProcessFacilityTreeQueryDTO{
    private String tenantId;
    private String userId;
    /**
     * 设施类型
     */
    @Parameter(description = "设施类型")
    private Set<String> facilitySubTypes;

    /**
     * 父节点类型，subType=设施类型，district=片区，area=分区
     */
    @Parameter(description = "父节点类型")
    private String parentNodeType = PARENT_NODE_TYPE_SUB_TYPE;

    @Parameter(description = "行政区划ID集合")
    private Set<String> divisionIds;

    @Parameter(description = "片区ID集合")
    private Set<String> districtIds;

    @Parameter(description = "分区ID集合")
    private Set<String> areaIds;

    /**
     * These are the allowed parentNodeType values. A query that never sets parentNodeType keeps
     * subType, so nodes group under facility type.
     */
    public static final String PARENT_NODE_TYPE_SUB_TYPE ="subType";
    public static final String PARENT_NODE_TYPE_DISTRICT ="district";
    public static final String PARENT_NODE_TYPE_AREA ="area";


}
