/*
 * Carries one device alarm record (device, facility, monitoring, alarm, factor and reading fields)
 * as a data object. Lombok generates the usual accessors, and the two extra setters derive the
 * alarm's duration from its start and end times. Callers must invoke those setters themselves
 * after setting the times, because the duration fields are not kept in sync automatically.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok skips a setter only when a method with the same name and parameter count already exists,
 * so the plain one-argument duration setters are still generated beside the two-argument ones.
 */
@Data
@ApiModel(description = "报警信息展示VO")
public class DeviceAlarmInfoSdkVO {

    @ApiModelProperty(value = "记录ID")
    private String id;

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "设备编号")
    private String deviceCode;

    @ApiModelProperty(value = "物联设备ID")
    private String iotId;

    @ApiModelProperty(value = "设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty(value = "设备型号ID")
    private String deviceModelId;

    @ApiModelProperty(value = "设备型号")
    private String deviceModelCode;


    @ApiModelProperty(value = "厂家ID")
    private String factoryId;

    @ApiModelProperty(value = "厂家名称")
    private String factoryName;


    @ApiModelProperty(value = "设施ID")
    private String facilityId;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    @ApiModelProperty(value = "设施类型大类")
    private String facilityType;

    @ApiModelProperty(value = "设施类型大类")
    private String facilityTypeName;

    @ApiModelProperty(value = "设施类型子类")
    private String facilitySubType;

    @ApiModelProperty(value = "设施类型子类")
    private String facilitySubTypeName;

    @ApiModelProperty(value = "设备监测类型ID")
    private String monitorTypeId;

    @ApiModelProperty(value = "设备监测类型名称")
    private String monitorTypeName;

    @ApiModelProperty(value = "设备监测项目ID")
    private String monitorItemId;

    @ApiModelProperty(value = "设备监测项目名称")
    private String monitorItemName;

    @ApiModelProperty(value = "报警大类")
    private String alarmType;

    @ApiModelProperty(value = "报警大类名称")
    private String alarmTypeName;

    @ApiModelProperty(value = "报警小类")
    private String alarmSubType;

    @ApiModelProperty(value = "报警小类名称")
    private String alarmSubTypeName;

    /**
     * The JSON pattern with GMT+8 controls how the time is written and read by Jackson, while
     * DateTimeFormat applies the same pattern when the value is bound from a request parameter.
     */
    @ApiModelProperty(value = "报警开始时间")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmStartTime;

    @ApiModelProperty(value = "报警结束时间")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmEndTime;

    @ApiModelProperty(value = "持续时长(ms)")
    private Long alarmDuration;
    /**
     * An alarm with no end time is treated as still open and measured up to the current time, so
     * the result changes on each call. With a null start time the field keeps its previous value.
     * For example, a start of 10:00:00 and an end of 11:30:00 give 5,400,000 ms.
     */
    public void setAlarmDuration(Date alarmStartTime, Date alarmEndTime) {
        if (Objects.nonNull(alarmStartTime) && Objects.nonNull(alarmEndTime)) {
            this.alarmDuration = DateUtil.betweenMs(alarmStartTime, alarmEndTime);
        } else if (Objects.nonNull(alarmStartTime)) {
            this.alarmDuration = DateUtil.betweenMs(alarmStartTime, new Date());
        }
    }

    @ApiModelProperty(value = "持续时长(min)")
    private String alarmDurationStr;
    /**
     * Uses the same null handling as the millisecond setter, but formats the gap with Hutool at
     * minute precision, so any leftover seconds are left out. For example, a gap of 1 h 30 min 45
     * s shows only hours and minutes.
     */
    public void setAlarmDurationStr(Date alarmStartTime, Date alarmEndTime) {
        if (Objects.nonNull(alarmStartTime) && Objects.nonNull(alarmEndTime)) {
            this.alarmDurationStr = DateUtil.formatBetween(alarmStartTime, alarmEndTime, BetweenFormatter.Level.MINUTE);
        } else if (Objects.nonNull(alarmStartTime)) {
            this.alarmDurationStr = DateUtil.formatBetween(alarmStartTime, new Date(), BetweenFormatter.Level.MINUTE);
        }
    }

    @ApiModelProperty(value = "报警状态")
    private String alarmStatus;

    @ApiModelProperty(value = "报警状态")
    private String alarmStatusName;

    @ApiModelProperty(value = "因子ID")
    private String factorId;

    @ApiModelProperty(value = "因子编码")
    private String factorCode;

    @ApiModelProperty(value = "因子名称")
    private String factorName;

    @ApiModelProperty(value = "opc编码")
    private String opcCode;

    @ApiModelProperty(value = "报警级别")
    private String alarmLevel;

    @ApiModelProperty(value = "报警级别名称")
    private String alarmLevelName;

    @ApiModelProperty(value = "报警值")
    private Double alarmData;

    @ApiModelProperty(value = "报警值单位")
    private String alarmDataUnit;

    /**
     * These are free-form maps of extra device and facility attributes, so their keys and values
     * are not fixed by this class.
     */
    @ApiModelProperty(value = "设备扩展字段")
    private Map<String, Object> deviceDetail;

    @ApiModelProperty(value = "设施扩展字段")
    private Map<String, Object> facilityDetail;

}
