package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 调度报警
 */
@Data
@Schema(description = "调度报警")
public class SchedulingAlarmDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "报警类型")
    private String typeName;

    @Schema(description = "位置")
    private String location;

    @Schema(description = "状态")
    private String statusName;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
