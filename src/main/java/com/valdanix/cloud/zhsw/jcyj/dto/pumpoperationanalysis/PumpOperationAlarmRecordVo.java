/*
 * Carries one pump operation alarm record, with its facility, device, alarm, handling and dispatch
 * details, on top of a tenant-scoped base DTO; Lombok generates its accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.pumpoperationanalysis;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited base DTO fields, so
 * two records with equal local fields but different tenant data are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PumpOperationAlarmRecordVo extends AbstractBaseTenantDTO<Object> {


    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施Code")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施行政区划id")
    private String facilityAreaId;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备code")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;
    /**
     * Alarm type, status and handling status each come as a key and value string pair, both tied
     * to the same named enum in their schema text.
     */
    @Schema(description = "报警类型 PumpOperationAlarmTypeEnum")
    private String alarmTypeKey;
    @Schema(description = "报警类型 PumpOperationAlarmTypeEnum")
    private String alarmTypeValue;
    @Schema(description = "报警内容")
    private String alarmContent;
    @Schema(description = "报警状态 PumpAlarmStatusEnum")
    private String alarmStatusKey;
    @Schema(description = "报警状态 PumpAlarmStatusEnum")
    private String alarmStatusValue;
    /**
     * This date has no format annotations, so it follows the mapper's default Date handling,
     * unlike the delay and handle times.
     */
    @Schema(description = "报警时间")
    private Date alarmTime;
    @Schema(description = "报警备注")
    private String alarmRemark;

    /**
     * Holds the alarm time again as a plain string, separate from the Date above.
     */
    @Schema(description = "报警时间")
    private String alarmTimeValue;
    /**
     * JSON output renders this as a string like 2024-01-05 08:30:00 in GMT+8, and request binding
     * parses the same pattern.
     */
    @Schema(description = "延迟时间")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmDelayTime;
    @Schema(description = "报警处理状态 PumpAlarmHandlerEnum")
    private String alarmHandlerStatusKey;
    @Schema(description = "报警处理状态 PumpAlarmHandlerEnum")
    private String alarmHandlerStatusValue;
    @Schema(description = "报警处理时间")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmHandleTime;
    @Schema(description = "报警处理人id")
    private String alarmHandleUserId;
    @Schema(description = "报警处理人名称")
    private String alarmHandleUserName;

    @Schema(description = "派单id")
    private String reportId;
}
