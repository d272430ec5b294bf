/*
 * Query for today's patrol cockpit statistics: the tenant plus the start and end of the window to
 * count task records in.
 */
package com.valdanix.zhsw.xcgl.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 巡查管理服务：驾驶舱当日巡查统计查询条件
 */
@Data
public class PatrolTaskTodayCockpitStatisticsQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;
}
