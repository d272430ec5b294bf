/*
 * Carries one device alarm record: the device, facility, monitoring point and rule that raised it,
 * its timing, level and values, and its handling and work-order state, plus free-form extension
 * maps. Lombok generates every accessor, and the class holds no logic, so each value is whatever
 * the producer set. Date fields carry matching Jackson and fastjson format annotations, so the
 * same object serializes with either library. Most attributes come in code and display-name pairs,
 * and nothing here derives one from the other.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;
import java.util.Map;

@Data
public class DeviceAlarmInfoSdkVO {

    @ApiModelProperty(value = "记录ID")
    private String id;

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "设备编号")
    private String deviceCode;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;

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

    @ApiModelProperty(value = "设施全ID")
    private String facilityFullIds;

    @ApiModelProperty(value = "设施全名称")
    private String facilityFullNames;

    @ApiModelProperty(value = "设施ID")
    private String facilityId;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    /**
     * Each type, status or level code is paired with a separate name field that nothing in this
     * class derives from the code. A setter on one does not update the other, so callers must set
     * both.
     */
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

    @ApiModelProperty(value = "设备监测类型编码")
    private String monitorTypeCode;

    @ApiModelProperty(value = "设备监测类型名称")
    private String monitorTypeName;

    @ApiModelProperty(value = "设备监测项目ID")
    private String monitorItemId;

    @ApiModelProperty(value = "设备监测项目编码")
    private String monitorItemCode;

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

    @ApiModelProperty(value = "报警编码")
    private String alarmCode;

    @ApiModelProperty(value = "报警名称")
    private String alarmName;

    @ApiModelProperty(value = "因子ID")
    private String factorId;

    @ApiModelProperty(value = "因子编码")
    private String factorCode;

    @ApiModelProperty(value = "因子名称")
    private String factorName;

    @ApiModelProperty(value = "opc编码")
    private String opcCode;

    @ApiModelProperty(value = "采集周期")
    private String collectFrequency;

    @ApiModelProperty(value = "采集周期名称")
    private String collectFrequencyName;

    @ApiModelProperty(value = "报警规则ID")
    private String alarmDefinitionId;

    @ApiModelProperty(value = "报警规则编码")
    private String alarmDefinitionCode;

    @ApiModelProperty(value = "报警规则名称")
    private String alarmDefinitionName;

    @ApiModelProperty(value = "报警规则判断类型编码")
    private String ruleCalType;

    @ApiModelProperty(value = "报警规则判断类型名称")
    private String ruleCalTypeName;

    /**
     * Jackson writes this instant as wall-clock time in GMT+8, so 00:30 UTC is written as 08:30:00
     * of the same day. The fastjson annotation names no zone, so that library formats with its own
     * zone setting and the two outputs can differ.
     */
    @ApiModelProperty(value = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmStartTime;

    @ApiModelProperty(value = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmEndTime;

    /**
     * The raw duration in milliseconds and the text form are separate fields that nothing here
     * keeps in step. For example, a value of 90000 stands for 90 seconds whatever the string
     * holds.
     */
    @ApiModelProperty(value = "持续时长(ms)")
    private Long alarmDuration;

    @ApiModelProperty(value = "持续时长")
    private String alarmDurationStr;

    @ApiModelProperty(value = "报警状态")
    private String alarmStatus;

    @ApiModelProperty(value = "报警状态")
    private String alarmStatusName;

    @ApiModelProperty(value = "报警级别")
    private String alarmLevel;

    @ApiModelProperty(value = "报警级别名称")
    private String alarmLevelDesc;

    @ApiModelProperty(value = "报警级别命名")
    private String alarmLevelName;

    /**
     * Boxed Double, so null means no reading is present rather than zero. The measured value and
     * the rule's threshold each carry their own unit field, so compare them only when the units
     * agree.
     */
    @ApiModelProperty(value = "报警值")
    private Double alarmData;

    @ApiModelProperty(value = "报警值单位")
    private String alarmDataUnit;

    @ApiModelProperty(value = "报警条件值")
    private Double alarmConditionData;

    @ApiModelProperty(value = "报警条件值单位")
    private String alarmConditionDataUnit;

    @ApiModelProperty(value = "报警描述")
    private String alarmDescription;

    /**
     * The pattern stops at seconds, so 12:00:00.750 is written as 12:00:00. Writing and reading
     * the value back loses the 750 ms, which can reorder close deadlines.
     */
    @ApiModelProperty(value = "报警处理截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmHandleDeadline;

    @ApiModelProperty(value = "报警处理人ID")
    private String alarmHandleUserId;

    @ApiModelProperty(value = "报警处理人姓名")
    private String alarmHandleUserName;

    @ApiModelProperty(value = "报警处理时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmHandleTime;

    @ApiModelProperty(value = "报警处理状态")
    private String alarmHandleStatus;

    @ApiModelProperty(value = "报警处理状态")
    private String alarmHandleStatusName;

    @ApiModelProperty(value = "报警处理备注")
    private String alarmHandleRemark;

    @ApiModelProperty(value = "报警延迟时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmDelayTime;

    @ApiModelProperty(value = "报警提醒时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmNotifyTime;

    /**
     * The order-type, case and service-record IDs link this alarm to records kept elsewhere. Any
     * of them may be null when no such record exists.
     */
    @ApiModelProperty(value = "工单类型ID")
    private String orderTypeId;

    @ApiModelProperty(value = "上报工单ID")
    private String caseReportId;

    @ApiModelProperty(value = "报警服务记录ID")
    private String ansId;

    /**
     * Keys and values are untyped, so they serialize as a nested JSON object of whatever the
     * producer put in. The generated getter hands back the stored map itself, so changes through
     * it reach this object.
     */
    @ApiModelProperty(value = "设备扩展字段")
    private Map<String, Object> deviceDetail;

    @ApiModelProperty(value = "设施扩展字段")
    private Map<String, Object> facilityDetail;

}
