/*
 * Filters duty schedules by tenant, business type and date range. Unlike the other queries, the
 * bounds are yyyy-MM-dd strings with no time part.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排班查询
 */
@Data
@Schema(description = "排班查询")
public class ScheduleQueryInfoDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "开始日期(yyyy-MM-dd)")
    private String startTime;

    @Schema(description = "结束日期(yyyy-MM-dd)")
    private String endTime;
}
