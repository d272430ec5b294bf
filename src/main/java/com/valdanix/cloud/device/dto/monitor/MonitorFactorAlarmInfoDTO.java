/*
 * Holds one alarm record for a monitored factor, linking the alarm to its facility, device,
 * monitoring type, item and factor, along with its grade, timing, measured value and limits. It
 * extends the tenant base DTO, typed with MonitorFactorAlarmDTO, and Lombok generates its
 * accessors.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from the tenant
 * base, not just the fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MonitorFactorAlarmInfoDTO extends AbstractBaseTenantDTO<MonitorFactorAlarmDTO> {


    @Schema(description = "报警ID")
    private Long    ansAlarmId;

    @Schema(description = "设施ID")
    private String  facilityId;

    @Schema(description = "设备ID")
    private String  deviceId;

    @Schema(description = "设备监测类型ID")
    private String  monitorTypeId;

    @Schema(description = "设备监测项目ID")
    private String  monitorItemId;

    @Schema(description = "因子ID")
    private String  factorId;

    @Schema(description = "因子CODE")
    private String  factorCode;

    @Schema(description = "报警类型")
    private String  alarmType;

    /**
     * fastjson and Jackson both write this as yyyy-MM-dd HH:mm:ss. Only Jackson fixes the zone at
     * GMT+8, so an instant at 00:00 UTC comes out as 08:00 that day.
     */
    @Schema(description = "报警开始时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date    alarmStartTime; //报警开始时间

    /**
     * The format rules here are the same as for the start time.
     */
    @Schema(description = "报警结束时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date    alarmEndTime;   //报警结束时间

    @Schema(description = "报警等级ID")
    private String  alarmGradeId;  //报警等级ID

    @Schema(description = "报警等级级别")
    private String  alarmGradeLevel;  //报警等级级别

    @Schema(description = "报警等级名称")
    private String  alarmGradeName;   //报警等级名称

    @Schema(description = "报警等级类型:上限或下限")
    private String  alarmGradeType;   //报警等级类型,上限或下限


    @Schema(description = "报警状态")
    private String  alarmStatus;

    /**
     * The grade type marks whether the threshold is an upper or a lower limit.
     */
    @Schema(description = "报警值")
    private Double alarmData;

    @Schema(description = "阈值")
    private Double threshold; //阈值

    @Schema(description = "延时")
    private Integer delayedSeconds;  //延时开始秒数

    @Schema(description = "限定值")
    private Integer limitTime; //限定值

    @Schema(description = "上限值")
    private Double alarmMaxValue; //最大值

    @Schema(description = "下限值")
    private Double alarmMinValue; //最小值

}
