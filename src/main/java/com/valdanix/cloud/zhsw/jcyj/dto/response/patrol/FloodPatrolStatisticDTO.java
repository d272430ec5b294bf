/*
 * Flood patrol task totals with finished and unfinished counts. Nothing enforces that the two add
 * up to totalCount.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FloodPatrolStatisticDTO {

    @Schema(description = "任务总数")
    private Integer totalCount;

    @Schema(description = "已完成")
    private Integer finishCount;

    @Schema(description = "未完成")
    private Integer unFinishCount;
}
