/*
 * Holds a name and count pair used for task count statistics, and both fields are wrapper types
 * that may be null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 任务数量统计
 */
@Data
@Schema(description = "任务数量统计")
public class PatrolTaskCountStatisticsDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "数量")
    private Integer count;
}
