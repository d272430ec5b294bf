/*
 * Filters for listing patrol task records: tenant, business type, job object, staff member and
 * facility type code. A start-time range is also given as two strings, and it bounds when a task
 * began.
 */
package com.valdanix.zhsw.xcgl.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查管理服务：任务记录查询条件
 */
@Data
public class TaskRecordPageSearch {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "巡检对象id")
    private String jobObjectId;

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    /**
     * This and endTaskStartTime are unparsed strings giving the lower and upper limits of task
     * start time.
     */
    @Schema(description = "任务开始时间-起")
    private String startTaskStartTime;

    @Schema(description = "任务开始时间-止")
    private String endTaskStartTime;
}
