/*
 * Holds one facility alarm record for API responses: identifier and measurement fields for the
 * alarm, followed by codes and names for the facility, device, monitor type, monitor item, factor,
 * alarm type, grade type and status. Lombok's @Data supplies the accessors, and Jackson serializes
 * both alarm times in a fixed pattern and zone.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
@Schema(description = "设施报警记录dto")
public class FacilityWarnRecordDTO {
    @Schema(description = "记录ID")
    private String id;
    @Schema(description = "租户ID")
    private String tenantId;
    @Schema(description = "报警ID")
    private Long ansAlarmId;
    @Schema(description = "设施ID")
    private String facilityId;
    @Schema(description = "设备ID")
    private String deviceId;
    @Schema(description = "设备监测类型ID")
    private String monitorTypeId;
    @Schema(description = "设备监测项目ID")
    private String monitorItemId;
    @Schema(description = "因子ID")
    private String factorId;
    @Schema(description = "报警类型")
    private String alarmType;
    /**
     * Jackson formats this in GMT+8 whatever the server's zone, so the instant 2:00 UTC is written
     * as 10:00:00 on the same day.
     */
    @Schema(description = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;
    @Schema(description = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;
    /**
     * Held as a String and not derived from the start and end times anywhere in this class.
     */
    @Schema(description = "报警持续时长")
    private String durationTime;
    @Schema(description = "报警等级ID")
    private String alarmGradeId;
    @Schema(description = "报警等级级别")
    private String alarmGradeLevel;
    @Schema(description = "报警等级名称")
    private String alarmGradeName;
    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeType;
    @Schema(description = "报警状态")
    private String alarmStatus;
    /**
     * Numeric fields use wrapper types, so a missing value stays null instead of becoming 0.
     */
    @Schema(description = "报警值")
    private Double alarmData;
    @Schema(description = "阈值")
    private Double threshold;
    @Schema(description = "延时")
    private Integer delayedSeconds;
    @Schema(description = "限定值")
    private Integer limitTime;
    @Schema(description = "上限值")
    private Double alarmMaxValue;
    @Schema(description = "下限值")
    private Double alarmMinValue;

    /**
     * The code and name fields from here down are filled by whatever builds the DTO; nothing here
     * ties them to the ID fields above.
     */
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
    @Schema(description = "监测类型Code")
    private String monitorTypeCode;
    @Schema(description = "监测类型Name")
    private String monitorTypeName;
    @Schema(description = "监测项目Code")
    private String monitorItemCode;
    @Schema(description = "监测项目Name")
    private String monitorItemName;
    @Schema(description = "因子编号")
    private String factorCode;
    @Schema(description = "因子名称")
    private String factorName;
    @Schema(description = "报警类型名称")
    private String alarmTypeName;
    /**
     * Display-name counterpart of alarmGradeType, despite sharing its description.
     */
    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeTypeName;
    @Schema(description = "报警状态")
    private String alarmStatusName;
    @Schema(description = "报警描述")
    private String alarmDescription;

}
