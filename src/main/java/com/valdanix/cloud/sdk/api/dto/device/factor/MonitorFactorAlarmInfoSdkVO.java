/*
 * Carries one alarm record for a monitored factor: ids linking it to tenant, facility, device,
 * monitor type, item and factor, then its timing, grade, status, measured value and limits, then
 * display names for those ids. Lombok @Data generates accessors, equals, hashCode and toString, so
 * the class has no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 报警信息
 */
@Data
public class MonitorFactorAlarmInfoSdkVO {

    @ApiModelProperty("记录ID")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * This id is a Long while the other ids are Strings, so callers cannot treat all ids as one
     * type.
     */
    @ApiModelProperty("报警ID")
    private Long ansAlarmId;

    @ApiModelProperty("设施ID")
    private String facilityId;

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("设备监测类型ID")
    private String monitorTypeId;

    @ApiModelProperty("设备监测项目ID")
    private String monitorItemId;

    @ApiModelProperty("因子ID")
    private String factorId;

    @ApiModelProperty("报警类型")
    private String alarmType;

    /**
     * Jackson uses this pattern and zone both when writing and when reading, so an instant at
     * midnight UTC is written as 08:00:00 of the same day, and text in another format fails to
     * parse.
     */
    @ApiModelProperty("报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;

    /**
     * Uses the same pattern and zone as alarmStartTime.
     */
    @ApiModelProperty("报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;

    @ApiModelProperty("报警等级ID")
    private String alarmGradeId;

    @ApiModelProperty("报警等级级别")
    private String alarmGradeLevel;

    @ApiModelProperty("报警等级名称")
    private String alarmGradeName;

    @ApiModelProperty("报警等级类型:上限或下限")
    private String alarmGradeType;

    @ApiModelProperty("报警状态")
    private String alarmStatus;

    /**
     * Boxed Double, so an absent value stays null instead of becoming 0.0.
     */
    @ApiModelProperty("报警值")
    private Double alarmData;

    @ApiModelProperty("阈值")
    private Double threshold;

    /**
     * Boxed Integer, so null and zero are distinct.
     */
    @ApiModelProperty("延时")
    private Integer delayedSeconds;

    @ApiModelProperty("限定值")
    private Integer limitTime;

    @ApiModelProperty("上限值")
    private Double alarmMaxValue;

    @ApiModelProperty("下限值")
    private Double alarmMinValue;

    @ApiModelProperty("设施名称")
    private String facilityName;

    @ApiModelProperty("设施SubType")
    private String facilitySubType;

    @ApiModelProperty("设施SubTypeName")
    private String facilitySubTypeName;

    @ApiModelProperty("设备code")
    private String deviceCode;

    @ApiModelProperty("设备name")
    private String deviceName;

    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty("设备类型Name")
    private String deviceTypeName;

    @ApiModelProperty("监测类型Code")
    private String monitorTypeCode;

    @ApiModelProperty("监测类型Name")
    private String monitorTypeName;

    @ApiModelProperty("监测项目Code")
    private String monitorItemCode;

    @ApiModelProperty("监测项目Name")
    private String monitorItemName;

    @ApiModelProperty("因子编号")
    private String factorCode;

    @ApiModelProperty("因子名称")
    private String factorName;

    @ApiModelProperty("opc编码")
    private String opcCode;

    @ApiModelProperty("报警类型名称")
    private String alarmTypeName;

    /**
     * The description repeats alarmGradeType's, but this is a separate field with its own value.
     */
    @ApiModelProperty("报警等级类型:上限或下限")
    private String alarmGradeTypeName;

    @ApiModelProperty("报警状态")
    private String alarmStatusName;
}
