/*
 * Holds one indicator alarm record for output: the indicator and facility that raised it, the
 * value that triggered it, and its grade, status, type and time span. Status, type and grade type
 * each pair a code field with a name field for display. Jackson writes both Date fields as
 * yyyy-MM-dd HH:mm:ss in GMT+8, whatever the server's own time zone.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 设施指标报警信息VO
 */
@Data
public class MonitorIndicatorAlarmInfoVO implements Serializable {
  /**
   * The record ID and the tenant ID have no ApiModelProperty annotation, unlike most fields below.
   * They therefore appear in generated API docs without descriptions.
   */
  private String id;
    private String tenantId;
    /**指标id*/
    @ApiModelProperty(value="指标ID")
    private String indicatorId;
    /**指标名称*/
    @ApiModelProperty(value="指标名称")
    private String indicatorName;
    /**设施id*/
    @ApiModelProperty(value="设施id")
    private String facilityId;
    /**设施名称*/
    @ApiModelProperty(value="设施名称")
    private String facilityName;
    /**报警值*/
    @ApiModelProperty(value="报警值")
    private Double alarmData;
    /**报警等级ID*/
    @ApiModelProperty(value="报警等级ID")
    private String alarmGradeId;
    /**报警等级级别*/
    @ApiModelProperty(value="报警等级级别")
    private String alarmGradeLevel;
    /**报警等级名称*/
    @ApiModelProperty(value="报警等级名称")
    private String alarmGradeName;
    /**报警状态*/
    @ApiModelProperty("报警状态")
    private String alarmStatus;
    /**报警状态*/
    @ApiModelProperty(value="报警状态")
    private String alarmStatusName;
    /**报警开始时间*/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @ApiModelProperty(value="报警开始时间")
    private Date alarmStartTime;
    /**报警结束时间*/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @ApiModelProperty(value="报警结束时间")
    private Date alarmEndTime;
    /**报警类型*/
    @ApiModelProperty(value="报警类型")
    private String alarmType;
    /**报警类型名称*/
    private String alarmTypeName;
    /**
     * 报警等级类型:上限或下限
     */
    @ApiModelProperty(value="报警等级类型:上限或下限")
    private String alarmGradeType;
    /**
     * 报警等级类型:上限或下限
     */
    @ApiModelProperty(value="报警等级类型:上限或下限")
    private String alarmGradeTypeName;
}
