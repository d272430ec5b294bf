/*
 * Alarm record for one device on one facility, carrying both raw ids and codes and their display
 * names. The two date-based setters derive the duration fields from a start and end time that the
 * caller passes in, not from this object's own fields. The caller must therefore call them once
 * both times are known. Start and end times serialize as "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.valdanix.cloud.device.vo.entity;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.Objects;

/**
 * 报警信息VO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceEntityAlarmInfoVO extends AbstractBaseTenantDTO<DeviceEntityAlarmInfoVO> {

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "报警类型")
    private String alarmType;

    @Schema(description = "报警信息")
    private String alarmInfo;

    @Schema(description = "报警状态")
    private String alarmStatus;

    @Schema(description = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date alarmStartTime;

    @Schema(description = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date alarmEndTime;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;

    @Schema(description = "设备code")
    private String deviceCode;

    @Schema(description = "设备name")
    private String deviceName;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    @Schema(description = "报警类型Name")
    private String alarmTypeName;

    @Schema(description = "报警信息Name")
    private String alarmInfoName;

    @Schema(description = "报警状态Name")
    private String alarmStatusName;

    @Schema(description = "持续时长(ms)")
    private Long alarmDuration;

    @Schema(description = "持续时长(min)")
    private String alarmDurationStr;

    /**
     * Leaves alarmDuration unchanged when either date is null, for example while an alarm has no
     * end time yet.
     */
    public void setAlarmDuration(Date alarmStartTime, Date alarmEndTime) {
        if (Objects.nonNull(alarmStartTime) && Objects.nonNull(alarmEndTime)) {
            // Example: 10:00:00 to 11:30:45 gives 5445000 ms.
            this.alarmDuration = DateUtil.betweenMs(alarmStartTime, alarmEndTime);
        }
    }

    public void setAlarmDurationStr(Date alarmStartTime, Date alarmEndTime) {
        if (Objects.nonNull(alarmStartTime) && Objects.nonNull(alarmEndTime)) {
            // Level.MINUTE drops the seconds, so the same 10:00:00 to 11:30:45 span is shown as 1
            // hour 30 minutes.
            this.alarmDurationStr = DateUtil.formatBetween(alarmStartTime, alarmEndTime, BetweenFormatter.Level.MINUTE);
        }
    }
}
