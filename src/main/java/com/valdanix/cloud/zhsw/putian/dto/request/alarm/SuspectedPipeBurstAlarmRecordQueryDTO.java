/*
 * Filter for querying suspected pipe-burst alarm records by tenant, facility, factor, time window,
 * alarm state, trigger conditions, simulation flag, pipe type and point code.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class SuspectedPipeBurstAlarmRecordQueryDTO {

    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    /**
     * As a wrapper type, onAlarm can be null as well as true or false, so leaving it unset is
     * distinct from sending false.
     */
    @Schema(description = "是否报警")
    private Boolean onAlarm;

    /**
     * A list, so one query can carry several trigger-condition codes at once.
     */
    @Schema(description = "触发条件1-限值报警 2-突变报警 3-无实测值模拟")
    private List<Integer> alarmConditions;

    @Schema(description = "是否开启预测")
    private Boolean ifSimulation;

    @Schema(description = "管线类型")
    private Integer lineType;

    @Schema(description = "管点编号")
    private String pointCode;

}
