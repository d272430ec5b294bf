/*
 * Holds one bucket of task counts keyed by name, which holds either an execution state or a date,
 * with finishCount as the completed part of count.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PatrolCountDTO {

    @Schema(description = "名称(执行状态或日期)")
    private String name;

    @Schema(description = "任务数")
    private Integer count;

    @Schema(description = "已完成数")
    private Integer finishCount;
}
