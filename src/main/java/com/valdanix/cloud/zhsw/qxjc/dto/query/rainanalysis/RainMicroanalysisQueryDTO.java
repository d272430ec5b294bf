/*
 * Query for rainfall micro-analysis of one district area and one pipe line, for a given tenant and
 * user, over a window given as timestamp Longs.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 降雨微观分析查询
 */
@Data
public class RainMicroanalysisQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "片区id")
    private String areaId;

    @Schema(description = "管线id")
    private String lineId;

    @Schema(description = "开始时间(时间戳)")
    private Long startTime;

    @Schema(description = "结束时间(时间戳)")
    private Long endTime;
}
