/*
 * Filters for patrol statistics: tenant, business type by code or id, a time window, a device or
 * facility, a job object and task ids.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class PatrolStatisticsDTO {

    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "业务类型Code")
    private String businessTypeCode;
    /**
     * The times are kept as plain strings, and no format is parsed or enforced here.
     */
    @Schema(description = "开始时间")
    private String startTime;
    @Schema(description = "结束时间")
    private String endTime;
    @Schema(description = "业务类型id")
    private String businessTypeId;
    @Schema(description = "设备或设施id")
    private String formId;
    @Schema(description = "作业对象id")
    private String jobObjectId;
    @Schema(description = "任务记录ids")
    private List<String> taskIds;
}
