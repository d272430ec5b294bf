/*
 * One task record row for the cockpit's daily patrol counts. It carries the patrol user, the job
 * object type, the task state and the task type code.
 */
package com.valdanix.zhsw.xcgl.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查管理服务：驾驶舱当日巡查统计（每条任务记录一行）
 */
@Data
public class PatrolTaskTodayCockpitStatisticsDTO {
    @Schema(description = "巡查人员id")
    private String userId;

    @Schema(description = "巡检对象类型id")
    private String jobObjectTypeId;

    @Schema(description = "巡检对象类型名称")
    private String jobObjectTypeName;

    @Schema(description = "任务状态")
    private Integer state;

    /**
     * Type codes are 1 daily, 2 periodic and 3 temporary; state is a separate integer field.
     */
    @Schema(description = "任务类型 1-日常 2-周期 3-临时")
    private Integer type;
}
