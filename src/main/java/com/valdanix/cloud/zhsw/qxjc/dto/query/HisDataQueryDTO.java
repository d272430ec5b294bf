/*
 * Query for one facility's history over a window given as timestamp Longs. The boxed type lets an
 * absent bound stay null.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 历史数据查询
 */
@Data
public class HisDataQueryDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "开始时间(时间戳)")
    private Long startTime;

    @Schema(description = "结束时间(时间戳)")
    private Long endTime;
}
