/*
 * Filters for the task-package record list: a start and end time as strings, and the job class
 * code, XJ or YH.
 */
package com.valdanix.zhsw.xcgl.dto.request.patrol.task;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查管理服务：任务记录查询条件
 */
@Data
public class TaskRecordPageSearch {
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "作业类别 XJ-巡检 YH-养护")
    private String jobClass;
}
