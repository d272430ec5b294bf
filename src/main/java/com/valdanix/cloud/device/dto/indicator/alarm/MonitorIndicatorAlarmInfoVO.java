/*
 * Holds one monitoring-indicator alarm record as a data object: the indicator, facility, alarm
 * value, grade, status, type and start and end times. Lombok generates the accessors, and its
 * equality and hash code also take in the fields of the tenant base class.
 */
package com.valdanix.cloud.device.dto.indicator.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测指标报警信息")
public class MonitorIndicatorAlarmInfoVO extends AbstractBaseTenantDTO<MonitorIndicatorAlarmInfoVO> {

    @Schema(description = "指标ID")
    private String indicatorId;

    @Schema(description = "指标名称")
    private String indicatorName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Boxed Double, so this field can hold null as well as a number.
     */
    @Schema(description = "报警值")
    private Double alarmData;

    @Schema(description = "报警等级ID")
    private String alarmGradeId;

    @Schema(description = "报警等级级别")
    private String alarmGradeLevel;

    @Schema(description = "报警等级名称")
    private String alarmGradeName;

    @Schema(description = "报警状态")
    private String alarmStatus;

    /**
     * Display name that goes with the alarmStatus code above.
     */
    @Schema(description = "报警状态")
    private String alarmStatusName;

    /**
     * Always rendered in GMT+8 whatever the server zone, so an instant of midnight UTC serializes
     * as 08:00:00 that day.
     */
    @Schema(description = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;

    @Schema(description = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;

    @Schema(description = "报警类型")
    private String alarmType;

    private String alarmTypeName;

    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeType;

    /**
     * Display name that goes with the alarmGradeType code above.
     */
    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeTypeName;

}
