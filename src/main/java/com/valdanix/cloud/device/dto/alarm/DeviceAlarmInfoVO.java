/*
 * Carries one device alarm record for display. It flattens device, facility, monitoring, rule,
 * level, handling, delay and notification data into plain fields, and Lombok's @Data turns those
 * fields into getters, setters, equals, hashCode and toString. Both Jackson and fastjson write the
 * dates as yyyy-MM-dd HH:mm:ss. The two duration getters are written by hand, so Lombok does not
 * generate them. They work out the duration from the start and end times on each call, and fall
 * back to the stored fields only when no start time is set.
 */
package com.valdanix.cloud.device.dto.alarm;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import lombok.Data;

/**
 * 报警信息展示VO
 *
 */
@Data
@Schema(description = "报警信息展示VO")
public class DeviceAlarmInfoVO {

    @Schema(description = "记录ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编号")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "物联设备ID")
    private String iotId;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "设备型号ID")
    private String deviceModelId;

    @Schema(description = "设备型号")
    private String deviceModelCode;

    @Schema(description = "厂家ID")
    private String factoryId;

    @Schema(description = "厂家名称")
    private String factoryName;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施全ID")
    private String facilityFullIds;

    @Schema(description = "设施全名称")
    private String facilityFullNames;

    @Schema(description = "设施类型大类")
    private String facilityType;

    @Schema(description = "设施类型大类")
    private String facilityTypeName;

    @Schema(description = "设施类型子类")
    private String facilitySubType;

    @Schema(description = "设施类型子类")
    private String facilitySubTypeName;

    @Schema(description = "设备监测类型ID")
    private String monitorTypeId;

    @Schema(description = "设备监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "设备监测类型名称")
    private String monitorTypeName;

    @Schema(description = "设备监测项目ID")
    private String monitorItemId;

    @Schema(description = "设备监测项目编码")
    private String monitorItemCode;

    @Schema(description = "设备监测项目名称")
    private String monitorItemName;

    @Schema(description = "因子ID")
    private String factorId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "统计周期")
    private String collectFrequency;

    @Schema(description = "统计周期名称")
    private String collectFrequencyName;

    @Schema(description = "报警规则ID")
    private String alarmDefinitionId;

    @Schema(description = "报警规则编码")
    private String alarmDefinitionCode;

    @Schema(description = "报警规则名称")
    private String alarmDefinitionName;

    @Schema(description = "报警规则报警小类编码")
    private String ruleCalType;

    @Schema(description = "报警规则报警小类名称")
    private String ruleCalTypeName;

    @Schema(description = "报警大类")
    private String alarmType;

    @Schema(description = "报警大类名称")
    private String alarmTypeName;

    @Schema(description = "报警小类")
    private String alarmSubType;

    @Schema(description = "报警小类名称")
    private String alarmSubTypeName;

    @Schema(description = "报警编码")
    private String alarmCode;

    @Schema(description = "报警名称")
    private String alarmName;

    /**
     * Jackson renders this in GMT+8, but the fastjson annotation gives only the pattern, so
     * fastjson uses its own default time zone; every Date field below repeats this same pair of
     * annotations.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "报警开始时间")
    private Date alarmStartTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "报警结束时间")
    private Date alarmEndTime;

    /**
     * 获取持续时长
     */
    public Long getAlarmDuration() {
        // A start time takes priority over any stored alarmDuration: once it is set, a value given
        // through the setter is never returned.
        if (Objects.nonNull(alarmStartTime)) {
            if (Objects.nonNull(alarmEndTime)) {
                // Hutool's betweenMs returns the absolute gap, so an end time before the start
                // still gives a non-negative count; for example, 10:00:00 to 11:30:45 gives
                // 5445000.
                return DateUtil.betweenMs(alarmStartTime, alarmEndTime);
            } else {
                // With no end time the alarm is treated as still running, so the result grows with
                // the clock and two calls can return different values.
                Date now = new Date();
                return DateUtil.betweenMs(alarmStartTime, now);
            }
        } else {
            // Reached only when there is no start time; returns null if nothing was stored through
            // the setter.
            return alarmDuration;
        }
    }

    /**
     * 获取持续时长描述
     */
    public String getAlarmDurationStr() {
        // Follows the same branches as getAlarmDuration, so both describe the same span, though
        // each reads the clock separately for an open alarm.
        if (Objects.nonNull(alarmStartTime)) {
            if (Objects.nonNull(alarmEndTime)) {
                // Level.MINUTE stops at minutes and drops seconds: 10:00:00 to 11:30:45 prints as
                // 1 hour 30 minutes in Hutool's own unit wording, with the 45 seconds left out.
                return DateUtil.formatBetween(alarmStartTime, alarmEndTime, BetweenFormatter.Level.MINUTE);
            } else {
                Date now = new Date();
                return DateUtil.formatBetween(alarmStartTime, now, BetweenFormatter.Level.MINUTE);
            }
        } else {
            return alarmDurationStr;
        }
    }

    /**
     * Serializers read this through the hand-written getter above, so the stored value appears in
     * output only when alarmStartTime is null; the same holds for alarmDurationStr.
     */
    @Schema(description = "持续时长(ms)")
    private Long alarmDuration;

    @Schema(description = "持续时长")
    private String alarmDurationStr;

    @Schema(description = "报警状态")
    private String alarmStatus;

    @Schema(description = "报警状态")
    private String alarmStatusName;

    @Schema(description = "报警级别")
    private String alarmLevel;

    @Schema(description = "报警级别名称")
    private String alarmLevelDesc;

    @Schema(description = "报警级别命名")
    private String alarmLevelName;

    @Schema(description = "报警级别颜色")
    private String alarmLevelColor;

    /**
     * alarmData and alarmConditionData are boxed Doubles, so either can be null; alarmFormatData
     * holds a text form that is set separately and is not derived from alarmData here.
     */
    @Schema(description = "报警值")
    private Double alarmData;

    @Schema(description = "报警值单位")
    private String alarmDataUnit;

    @Schema(description = "报警格式化值")
    private String alarmFormatData;

    @Schema(description = "报警条件值")
    private Double alarmConditionData;

    @Schema(description = "报警条件值单位")
    private String alarmConditionDataUnit;

    @Schema(description = "报警描述")
    private String alarmDescription;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "报警处理截止时间")
    private Date alarmHandleDeadline;

    @Schema(description = "报警处理人ID")
    private String alarmHandleUserId;

    @Schema(description = "报警处理人姓名")
    private String alarmHandleUserName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "报警处理时间")
    private Date alarmHandleTime;

    @Schema(description = "报警处理状态")
    private String alarmHandleStatus;

    @Schema(description = "报警处理状态")
    private String alarmHandleStatusName;

    @Schema(description = "报警处理备注")
    private String alarmHandleRemark;

    /**
     * A boxed Integer paired with a unit code held as a string, so the length only has meaning
     * together with alarmDelayDurationUnit.
     */
    @Schema(description = "报警延迟时长")
    private Integer alarmDelayDuration;

    @Schema(description = "报警延迟时长单位")
    private String alarmDelayDurationUnit;

    @Schema(description = "报警延迟时长单位名称")
    private String alarmDelayDurationUnitName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "报警延迟时间")
    private Date alarmDelayTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "报警提醒时间")
    private Date alarmNotifyTime;

    @Schema(description = "工单类型ID")
    private String orderTypeId;

    @Schema(description = "上报工单ID")
    private String caseReportId;

    @Schema(description = "报警服务记录ID")
    private String ansId;

    /**
     * Free-form extension maps whose keys and value types are not fixed by this class; Lombok's
     * equals and hashCode include their contents.
     */
    @Schema(description = "设备扩展字段")
    private Map<String, Object> deviceDetail;

    @Schema(description = "设施扩展字段")
    private Map<String, Object> facilityDetail;

    /**
     * Held as single strings rather than lists, so any joining or splitting of the ID and name
     * collections happens outside this class.
     */
    @Schema(description = "报警推送人ID集合")
    private String notifyUmsUserIds;

    @Schema(description = "报警推送人姓名集合")
    private String notifyUmsUserNames;

    @Schema(description = "报警推送平台")
    private String platformTypeNames;
}
