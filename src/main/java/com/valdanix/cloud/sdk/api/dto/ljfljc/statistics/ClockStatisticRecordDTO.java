/*
 * Carries one row of daily clock-in statistics for an administrative division. It holds counts of
 * classified housing estates, drop points and supervisors, how many supervisors and estates
 * clocked in or had full attendance that day, and the matching proportions. The rates are held as
 * strings, so this class computes no ratio and only stores them as text.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. currentLevel
 * starts as false, while all other fields stay null until set.
 */
@Data
public class ClockStatisticRecordDTO {

    /**
     * 是否本级
     */
    @ApiModelProperty("是否本级")
    private Boolean currentLevel=false;

    /**
     * 行政区划id
     */
    @ApiModelProperty("行政区划id")
    private String divisionId;

    /**
     * 行政区划name
     */
    @ApiModelProperty("行政区划name")
    private String divisionName;


    /**
     * 分类小区数
     */
    @ApiModelProperty("分类小区数")
    private Integer housingCount;

    /**
     * 投放点数
     */
    @ApiModelProperty("投放点数")
    private Integer throwPointCount;

    /**
     * 督导员数
     */
    @ApiModelProperty("督导员数")
    private Integer supervisorCount;

    /**
     * 当日打卡督导员数
     */
    @ApiModelProperty("当日打卡督导员数")
    private Integer clockSupervisorCount;

    /**
     * 当日打卡督导员占比
     */
    @ApiModelProperty("当日打卡督导员占比")
    private String clockSupervisorRate;

    /**
     * 当日有打卡小区数
     */
    @ApiModelProperty("当日有打卡小区数")
    private Integer clockHousingCount;

    /**
     * 当日全勤小区数
     */
    @ApiModelProperty("当日全勤小区")
    private Integer attendanceHousingCount;


    /**
     * 当日有打卡小区占比
     */
    @ApiModelProperty("当日有打卡小区占比")
    private String clockHousingRate;

    /**
     * 当日全勤小区占比
     */
    @ApiModelProperty("当日全勤小区占比")
    private String attendanceHousingRate;

    /**
     * 租户id
     */
    @ApiModelProperty("租户id")
    private String tenantId;

    /**
     * 查询日期
     */
    @ApiModelProperty("查询日期")
    private String queryDate;

    /**
     * 当日全勤小区ids
     */
    @ApiModelProperty("当日全勤小区ids")
    private String jcssIds;
}
