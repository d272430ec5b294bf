/*
 * Query for district drainage capacity. It is scoped by tenant, user and administrative division,
 * supplies a rainfall amount, and bounds the period with timestamp Longs.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 片区排水能力查询
 */
@Data
public class AreaWaterAbilityQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "行政区划id")
    private String divisionId;

    /**
     * A boxed Double, so it is null when no rainfall was supplied.
     */
    @Schema(description = "降雨量")
    private Double rainfall;

    @Schema(description = "开始时间(时间戳)")
    private Long startTime;

    @Schema(description = "结束时间(时间戳)")
    private Long endTime;
}
