/*
 * Response shape for one run-monitoring alarm: the facility it concerns, the rule that raised it,
 * when it fired, pump details, real and planned flow, and the linked work order. Lombok generates
 * the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.runmonitor;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 运行监测报警表
 * </p>
 *
 */
@Data
public class RunMonitorAlarmResDTO {


    /**
     * No schema annotation, so the API docs show no description for the record id.
     */
    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Holds the full facility object next to the facilityId, so callers don't need a second
     * lookup.
     */
    @Schema(description = "设施")
    private FacilityDTO facilityDTO;

    @Schema(description = "运行规则id")
    private String runMonitorRuleId;

    @Schema(description = "报警时间")
    private LocalDateTime alarmTime;

    @Schema(description = "泵描述")
    private String pumpDesc;

    /**
     * Both flow values are strings, not numbers, so callers must parse them to compare.
     */
    @Schema(description = "实时流量")
    private String realFlow;

    @Schema(description = "工单id")
    private String caseInfoId;

    @Schema(description = "计划出水")
    private String planFlow;
}
