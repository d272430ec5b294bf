/*
 * Carries the filter criteria for a daily vehicle run report query. The criteria are the tenant,
 * sets of record, vehicle, unit, class and grade IDs, the plate and self-assigned number, and
 * paired start/end bounds for report date, ignition times, run times, durations and mileage. The
 * class holds no logic, so how each bound is applied is decided by the code that consumes it.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Set;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality and string output.
 */
@Data
public class DailyReportCarRunQueryDTO {


    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * Being a Set, repeated IDs collapse into one entry.
     */
    @ApiModelProperty("记录ID集合")
    private Set<String> ids;

    @ApiModelProperty("自编号")
    private String innerCode;

    @ApiModelProperty("车牌号")
    private String carCode;

    @ApiModelProperty("车辆ID集合")
    private Set<String> carIds;

    @ApiModelProperty("使用单位ID集合")
    private Set<String> useUnitIds;

    @ApiModelProperty("所属单位ID集合")
    private Set<String> belongUnitIds;

    @ApiModelProperty("车辆类别ID")
    private Set<String> carClassIds;

    @ApiModelProperty("车辆种类ID")
    private Set<String> carGradeIds;

    /**
     * 开始 结束 日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("报表日期开始")
    private LocalDate reportDateStart;

    /**
     * Spring parses request text in year-month-day form into LocalDate using this pattern, and
     * text in other shapes fails binding.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("报表日期结束")
    private LocalDate reportDateEnd;

    /**
     * 开始 结束 时分秒
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("首次点火时间开始")
    private LocalTime firstFireTimeStart;

    /**
     * The pattern is 24-hour with seconds, so "14:05:00" binds but "14:05" does not.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("首次点火时间结束")
    private LocalTime firstFireTimeEnd;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("最后点火时间开始")
    private LocalTime lastFireTimeStart;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("最后点火时间结束")
    private LocalTime lastFireTimeEnd;

    /**
     * Duration bounds are whole hours held as Integer, so a fractional value such as 1.5 hours
     * cannot be expressed.
     */
    @ApiModelProperty("点火时长开始(h)")
    private Integer fireDurationStart;

    @ApiModelProperty("点火时长结束(h)")
    private Integer fireDurationEnd;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("出车时间开始")
    private LocalTime firstRunTimeStart;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("出车时间结束")
    private LocalTime firstRunTimeEnd;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("收车时间开始")
    private LocalTime lastRunTimeStart;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @ApiModelProperty("收车时间结束")
    private LocalTime lastRunTimeEnd;

    @ApiModelProperty("非运行时长开始(h)")
    private Integer stopDurationStart;

    @ApiModelProperty("非运行时长结束(h)")
    private Integer stopDurationEnd;


    @ApiModelProperty("运行时长开始(h)")
    private Integer driveDurationStart;

    @ApiModelProperty("运行时长结束(h)")
    private Integer driveDurationEnd;


    /**
     * Mileage bounds are kilometres held as BigDecimal, which keeps decimal values exact.
     */
    @ApiModelProperty("行驶里程开始(km)")
    private BigDecimal sumMileageStart;

    @ApiModelProperty("行驶里程结束(km)")
    private BigDecimal sumMileageEnd;


}
