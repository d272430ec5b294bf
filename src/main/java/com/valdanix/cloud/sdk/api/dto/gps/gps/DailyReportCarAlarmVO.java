/*
 * Holds one row of a per-vehicle alarm report over a date range. It carries the vehicle and its
 * units, then a days, count, duration and duration-text group for each alarm kind, then overall
 * totals. Lombok @Data generates the accessors, equals, hashCode and toString. Jackson reads and
 * writes the two dates as text.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * @Description 车辆报警日报-数据对象
 * @ClassName DailyReportCarAlarmVO
 */
@Data
public class DailyReportCarAlarmVO implements Serializable {
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * Written and parsed as year-month-day joined by hyphens; the GMT+8 zone is declared, but a
     * LocalDate has no time of day for it to shift.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty(value = "开始日期")
    private LocalDate reportDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty(value = "结束日期")
    private LocalDate reportDateEnd;

    /**
     * Vehicle identity; inner code and plate number are separate strings, and the class does not
     * check one against another.
     */
    @ApiModelProperty(value = "车辆ID")
    private String carId;

    @ApiModelProperty(value = "自编号")
    private String innerCode;

    @ApiModelProperty(value = "车牌号")
    private String carCode;

    /**
     * The using unit and the owning unit each keep an ID and a name side by side, so both must be
     * set when either changes.
     */
    @ApiModelProperty(value = "使用单位ID")
    private String useUnitId;

    @ApiModelProperty(value = "使用单位名称")
    private String useUnitName;

    @ApiModelProperty(value = "所属单位ID")
    private String belongUnitId;

    @ApiModelProperty(value = "所属单位名称")
    private String belongUnitName;

    @ApiModelProperty(value = "车辆类别名称")
    private String carClassName;

    @ApiModelProperty(value = "车辆种类名称")
    private String carGradeName;

    /**
     * Wrapper types stay null when unset, which differs from zero; callers summing these must
     * handle null.
     */
    @ApiModelProperty(value = "超速报警天数(天)")
    private Integer overSpeedDays;

    @ApiModelProperty(value = "超速报警次数(次)")
    private Integer overSpeedCount;

    /**
     * Duration in milliseconds; the Str field below holds the same span as hour-minute-second
     * text, and nothing here keeps the two in step.
     */
    @ApiModelProperty(value = "超速报警时长(ms)")
    private Long overSpeedDuration;

    @ApiModelProperty(value = "超速报警时长(时分秒)")
    private String overSpeedDurationStr;

    @ApiModelProperty(value = "停车超时报警天数(天)")
    private Integer overStopTimeDays;

    @ApiModelProperty(value = "停车超时报警次数(次)")
    private Integer overStopTimeCount;

    @ApiModelProperty(value = "停车超时报警时长(ms)")
    private Long overStopTimeDuration;

    @ApiModelProperty(value = "停车超时报警时长(时分秒)")
    private String overStopTimeDurationStr;

    @ApiModelProperty(value = "越线报警天数(天)")
    private Integer overLineDays;

    @ApiModelProperty(value = "越线报警次数(次)")
    private Integer overLineCount;

    @ApiModelProperty(value = "越线报警时长(ms)")
    private Long overLineDuration;

    @ApiModelProperty(value = "越线报警时长(时分秒)")
    private String overLineDurationStr;

    /**
     * Forbidden-entry and forbidden-exit area alarms use the same days, count, milliseconds and
     * text group as overspeed.
     */
    @ApiModelProperty(value = "禁入报警天数(天)")
    private Integer overAreaInDays;

    @ApiModelProperty(value = "禁入报警次数(次)")
    private Integer overAreaInCount;

    @ApiModelProperty(value = "禁入报警时长(ms)")
    private Long overAreaInDuration;

    @ApiModelProperty(value = "禁入报警时长(时分秒)")
    private String overAreaInDurationStr;

    @ApiModelProperty(value = "禁出报警天数(天)")
    private Integer overAreaOutDays;

    @ApiModelProperty(value = "禁出报警次数(次)")
    private Integer overAreaOutCount;

    @ApiModelProperty(value = "禁出报警时长(ms)")
    private Long overAreaOutDuration;

    @ApiModelProperty(value = "禁出报警时长(时分秒)")
    private String overAreaOutDurationStr;

    /**
     * Segmented and zoned overspeed are labeled as kinds separate from plain overspeed above.
     */
    @ApiModelProperty(value = "分段超速报警天数(天)")
    private Integer overLineSpeedDays;

    @ApiModelProperty(value = "分段超速报警次数(次)")
    private Integer overLineSpeedCount;

    @ApiModelProperty(value = "分段超速报警时长(ms)")
    private Long overLineSpeedDuration;

    @ApiModelProperty(value = "分段超速报警时长(时分秒)")
    private String overLineSpeedDurationStr;

    @ApiModelProperty(value = "分区超速报警天数(天)")
    private Integer overAreaSpeedDays;

    @ApiModelProperty(value = "分区超速报警次数(次)")
    private Integer overAreaSpeedCount;

    @ApiModelProperty(value = "分区超速报警时长(ms)")
    private Long overAreaSpeedDuration;

    @ApiModelProperty(value = "分区超速报警时长(时分秒)")
    private String overAreaSpeedDurationStr;

    @ApiModelProperty(value = "违规出车报警天数(天)")
    private Integer illegalDrivingDays;

    @ApiModelProperty(value = "违规出车报警次数(次)")
    private Integer illegalDrivingCount;

    @ApiModelProperty(value = "违规出车报警时长(ms)")
    private Long illegalDrivingDuration;

    @ApiModelProperty(value = "违规出车报警时长(时分秒)")
    private String illegalDrivingDurationStr;

    /**
     * Totals labeled as accumulated violation days, count and duration; this class does not
     * compute them from the per-kind fields.
     */
    @ApiModelProperty(value = "累计违规天数")
    private Integer alarmDays;

    @ApiModelProperty(value = "违规次数")
    private Integer alarmCount;

    @ApiModelProperty(value = "累计违规时长(ms)")
    private Long alarmDuration;

    @ApiModelProperty(value = "累计违规时长(时分秒)")
    private String alarmDurationStr;

    /**
     * Administrative division ID and name, kept together like the unit fields.
     */
    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    @ApiModelProperty(value = "行政区划Name")
    private String divisionName;
}
