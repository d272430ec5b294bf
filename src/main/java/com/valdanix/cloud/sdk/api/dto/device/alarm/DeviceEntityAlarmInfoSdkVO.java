/*
 * Carries one device alarm record for API responses, pairing each raw code (type, info, status,
 * device type, facility subtype) with a display name. Lombok generates the accessors, and Jackson
 * serializes the two time fields as formatted strings.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class DeviceEntityAlarmInfoSdkVO {

    @ApiModelProperty("记录ID")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("设施ID")
    private String facilityId;

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("报警类型")
    private String alarmType;

    @ApiModelProperty("报警信息")
    private String alarmInfo;

    @ApiModelProperty("报警状态")
    private String alarmStatus;

    /**
     * The timezone is fixed, so an instant at midnight UTC serializes as 08:00:00, whatever zone
     * the server runs in.
     */
    @ApiModelProperty("报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;

    @ApiModelProperty("报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;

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

    @ApiModelProperty("报警类型Name")
    private String alarmTypeName;

    @ApiModelProperty("报警信息Name")
    private String alarmInfoName;

    @ApiModelProperty("报警状态Name")
    private String alarmStatusName;

    /**
     * A boxed Long, so it can be null when no duration is set.
     */
    @ApiModelProperty("持续时长(ms)")
    private Long alarmDuration;

    /**
     * A String, separate from alarmDuration; nothing in this class derives one from the other.
     */
    @ApiModelProperty("持续时长(min)")
    private String alarmDurationStr;
}
