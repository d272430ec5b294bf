/*
 * Holds the filter criteria for querying factor alarm records as a plain Lombok bean with no
 * logic. Criteria cover the tenant, facility, device, factor, OPC code, alarm type, grade and
 * status, plus an alarm time window. Several criteria come both as a single value and as a set.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so every field takes part in
 * equality.
 */
@Data
public class MonitorFactorAlarmInfoSdkQueryDTO {

    @ApiModelProperty(value = "排序")
    private String sort;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "设施ID")
    private String facilityId;

    /**
     * Both facilityId and this set can be filled at once, and the class does not reconcile them.
     * The same holds for deviceIds, factorCodes and opcCodes.
     */
    @ApiModelProperty(value = "设施ID集合")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    @ApiModelProperty(value = "设施SubTypes")
    private Set<String> facilitySubTypes;

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "设备ID集合")
    private Set<String> deviceIds;

    @ApiModelProperty(value = "设备CODE")
    private String deviceCode;

    @ApiModelProperty(value = "设备监测类型ID")
    private String monitorTypeId;

    @ApiModelProperty(value = "设备监测项目ID")
    private String monitorItemId;

    @ApiModelProperty(value = "因子ID")
    private String factorId;

    @ApiModelProperty(value = "因子CODE")
    private String factorCode;

    @ApiModelProperty(value = "因子CODEs")
    private Set<String> factorCodes;

    @ApiModelProperty(value = "opc编码")
    private String opcCode;

    @ApiModelProperty(value = "opc编码")
    private Set<String> opcCodes;

    @ApiModelProperty(value = "报警类型")
    private String alarmType;

    /**
     * The same pattern is declared for Jackson, fastjson and Spring binding, so one string form
     * parses on every path. Only Jackson pins the GMT+8 zone.
     */
    @ApiModelProperty(value = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmStartTime;

    /**
     * Nothing here checks that the end time falls after alarmStartTime.
     */
    @ApiModelProperty(value = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmEndTime;

    @ApiModelProperty(value = "报警等级ID")
    private String alarmGradeId;

    @ApiModelProperty(value = "报警等级级别")
    private String alarmGradeLevel;

    @ApiModelProperty(value = "报警等级名称")
    private String alarmGradeName;

    /**
     * The field is a free string, so the upper or lower limit value is not validated.
     */
    @ApiModelProperty(value = "报警等级类型:上限或下限")
    private String alarmGradeType;

    @ApiModelProperty(value = "报警状态")
    private String alarmStatus;

}
