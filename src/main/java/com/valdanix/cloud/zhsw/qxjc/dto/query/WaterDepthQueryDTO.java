/*
 * Carries the filters for a water-depth query: tenant, a start and end time held as plain strings,
 * a facility site and a duration.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the five fields, none of
 * which is checked for null here.
 */
@Data
public class WaterDepthQueryDTO {
    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 开始时间
     */
    @Schema(description = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @Schema(description = "结束时间")
    private String endTime;

    /**
     * 基础设施站点id
     */
    @Schema(description = "基础设施站点id")
    private String facilityId;

    /**
     * 持续时间
     */
    @Schema(description = "持续时间")
    private Long durationTime;
}
