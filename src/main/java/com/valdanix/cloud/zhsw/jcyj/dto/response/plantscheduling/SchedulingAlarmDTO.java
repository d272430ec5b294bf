/*
 * Holds one dispatch alarm as shown to clients, with type and status given as display names rather
 * than codes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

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
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    /**
     * Both times serialize as yyyy-MM-dd HH:mm:ss text, and nothing here requires endTime to be
     * set.
     */
    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;
}
