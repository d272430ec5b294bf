/*
 * Carries one vehicle's run statistics for one report date as a data object, with Lombok
 * generating accessors, equality and toString. Jackson writes the date and time fields as
 * formatted strings in GMT+8. The class computes nothing; every value is set by the caller.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * 功  能：车辆运行日报
 * 类名称：DailyReportCarRunVO
 */
@Data
public class DailyReportCarRunVO implements Serializable {

    /**
     * Serialized with both date and seconds, unlike the time-only fields below.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "更新时间")
    private LocalDateTime updateTime;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty(value = "日期")
    private LocalDate reportDate;

    @ApiModelProperty(value = "车辆ID")
    private String carId;
    @ApiModelProperty(value = "自编号")
    private String innerCode;
    @ApiModelProperty(value = "车牌号")
    private String carCode;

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
     * Holds only a time of day, so the day comes from reportDate.
     */
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "首次点火时间，第一个发动机点火状态为【是】的点位时间")
    private LocalTime firstFireTime;
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "最后点火时间，最后一个发动机点火状态为【是】的点位时间")
    private LocalTime lastFireTime;
    /**
     * Boxed Long, so it may be null; the matching string field is set separately and nothing here
     * keeps the two in step.
     */
    @ApiModelProperty(value = "点火时长(ms)，连续2个点火的点位之间的时间累计")
    private Long fireDuration;
    @ApiModelProperty(value = "点火时长(时分秒)，连续2个点火的点位之间的时间累计")
    private String fireDurationStr;

    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "出车时间，第一个GPS速度不为0的点位时间")
    private LocalTime firstRunTime;
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "收车时间，最后一个GPS速度不为0的点位时间")
    private LocalTime lastRunTime;

    @ApiModelProperty(value = "非运行时长(ms)，在出车、收车时间内，单次停车超过10分钟的时间累计")
    private Long stopDuration;
    @ApiModelProperty(value = "非运行时长(时分秒)，在出车、收车时间内，单次停车超过10分钟的时间累计")
    private String stopDurationStr;

    /**
     * For example, run from 08:00 to 18:00 (36,000,000 ms) minus a 3,600,000 ms stop gives
     * 32,400,000 ms, nine hours.
     */
    @ApiModelProperty(value = "运行时长(ms)，收车时间-出车时间-非运行时长")
    private Long driveDuration;
    @ApiModelProperty(value = "运行时长(时分秒)，收车时间-出车时间-非运行时长")
    private String driveDurationStr;

    /**
     * BigDecimal keeps the kilometre value as an exact decimal rather than a double.
     */
    @ApiModelProperty(value = "行驶里程(km)，在出车、收车时间内，根据点位拟合的车辆的行驶里程")
    private BigDecimal sumMileage;

}
