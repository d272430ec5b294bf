/*
 * Holds one alarm summary row for a dimension: alarm counts for this and the previous period, plus
 * total and average duration in milliseconds, each with a text field. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警信息汇总VO
 */
@Data
@Schema(description = "报警信息汇总VO")
public class DeviceAlarmSummaryVO {

    @Schema(description = "维度key")
    private String key = NONE_KEY;

    @Schema(description = "维度name")
    private String name = NONE_NAME;

    @Schema(description = "本期报警次数")
    private Long value = 0L;

    @Schema(description = "上期报警次数")
    private Long ringValue = 0L;

    @Schema(description = "总计报警时长（单位：毫秒）")
    private Long totalAlarmDuration = 0L;

    @Schema(description = "总计报警时长")
    private String totalAlarmDurationStr;

    @Schema(description = "平均报警时长（单位：毫秒）")
    private Long avgAlarmDuration = 0L;

    @Schema(description = "平均报警时长")
    private String avgAlarmDurationStr;

    public DeviceAlarmSummaryVO(){}

    /**
     * Counts and durations keep their zero defaults, and the two text durations stay null until
     * set.
     */
    public DeviceAlarmSummaryVO(String key,String name){
        this();
        this.key = key;
        this.name = name;
    }

    public static final String NONE_KEY = "NONE";

    public static final String NONE_NAME = "无";
}
