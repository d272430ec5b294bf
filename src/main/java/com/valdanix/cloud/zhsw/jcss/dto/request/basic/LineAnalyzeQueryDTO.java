/*
 * Groups the filter values for a pipeline analysis query in a Lombok @Data bean with generated
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * @Description 管线分析查询条件DTO
 */
@Data
public class LineAnalyzeQueryDTO {

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 类型
     */
    @Schema(description = "类型")
    private String types;

    /**
     * 行政区划id
     */
    @Schema(description = "行政区划id")
    private String divisionId;

    /**
     * 行政区划ids
     */
    private Set<String> divisionIds;

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 设施ids
     */
    private String facilityIds;

    /**
     * A single String, unlike the Set in divisionIds, and it has no schema description.
     */
    private String ids;

}
