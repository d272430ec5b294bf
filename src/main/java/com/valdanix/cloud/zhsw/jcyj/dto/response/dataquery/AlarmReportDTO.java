/*
 * Carries one row of an alarm report as a plain data holder with no logic of its own. It holds
 * alarm counts split by state (cleared, still occurring) and by kind (value, offline, failure),
 * plus maximum, minimum and average durations. Every metric has a twin field prefixed with tb,
 * which the schema descriptions mark as the year-on-year comparison value. Each duration appears
 * twice: once as a String and once as a Long, so a caller can fill one form for display and the
 * other for numeric work. The Swagger annotations only describe the fields in the generated API
 * documentation.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. Counts and
 * durations use the boxed types Integer and Long, so a field that is never set stays null rather
 * than 0, and readers must handle that null.
 */
@Data
@Schema(description = "预警报表")
public class AlarmReportDTO {

    /**
     * 报警时间
     */
    @Schema(description = "报警时间")
    private String alarmTime;
    /**
     * 设施名称
     */
    @Schema(description = "设施名称")
    private String facilityName;
    /**
     * 报警总数
     */
    @Schema(description = "报警总数")
    private Integer alarmTotal;

    /**
     * 同比报警总数
     */
    @Schema(description = "同比报警总数")
    private Integer tbAlarmTotal;

    /**
     * 报警已解除数量
     */
    @Schema(description = "报警已解除数量")
    private Integer alarmOver;
    /**
     * 同比报警已解除数量
     */
    @Schema(description = "同比报警已解除数量")
    private Integer tbAlarmOver;

    /**
     * 报警发生中数量
     */
    @Schema(description = "报警发生中数量")
    private Integer alarmOccurring;
    /**
     * 同比报警发生中数量
     */
    @Schema(description = "同比报警发生中数量")
    private Integer tbAlarmOccurring;

    /**
     * 数值报警数量
     */
    @Schema(description = "数值报警数量")
    private Integer alarmFactor;
    /**
     * 同比数值报警数量
     */
    @Schema(description = "同比数值报警数量")
    private Integer tbAlarmFactor;

    /**
     * 离线报警数量
     */
    @Schema(description = "离线报警数量")
    private Integer alarmOffline;
    /**
     * 同比离线报警数量
     */
    @Schema(description = "同比离线报警数量")
    private Integer tbAlarmOffline;

    /**
     * 故障报警数量
     */
    @Schema(description = "故障报警数量")
    private Integer alarmFailure;
    /**
     * 同比故障报警数量
     */
    @Schema(description = "同比故障报警数量")
    private Integer tbAlarmFailure;

    /**
     * 报警时间最大值
     */
    @Schema(description = "报警时间最大值")
    private String durationMax;

    /**
     * 同比报警时间最大值
     */
    @Schema(description = "同比报警时间最大值")
    private String tbDurationMax;

    /**
     * 报警时间最小值
     */
    @Schema(description = "报警时间最小值")
    private String durationMin;

    /**
     * 同比报警时间最小值
     */
    @Schema(description = "同比报警时间最小值")
    private String tbDurationMin;

    /**
     * 报警时间平均值
     */
    @Schema(description = "报警时间平均值")
    private String durationAvg;

    /**
     * 同比报警时间平均值
     */
    @Schema(description = "同比报警时间平均值")
    private String tbDurationAvg;

    /**
     * 报警时间最大值
     */
    @Schema(description = "报警时间最大值")
    private Long durationIntMax;

    /**
     * 同比报警时间最大值
     */
    @Schema(description = "同比报警时间最大值")
    private Long tbDurationIntMax;

    /**
     * 报警时间最小值
     */
    @Schema(description = "报警时间最小值")
    private Long durationIntMin;

    /**
     * 同比报警时间最小值
     */
    @Schema(description = "同比报警时间最小值")
    private Long tbDurationIntMin;

    /**
     * 报警时间平均值
     */
    @Schema(description = "报警时间平均值")
    private Long durationIntAvg;

    /**
     * 同比报警时间平均值
     */
    @Schema(description = "同比报警时间平均值")
    private Long tbDurationIntAvg;

}
