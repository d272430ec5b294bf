/*
 * Extends the SDK device alarm query with filters for integrated alarm records: paging, alarm and
 * time type, facility and device, monitoring type, factor, alarm level and status, a timestamp
 * range, explicit record IDs and export columns. equals and hashCode also cover the inherited SDK
 * fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 综合报警记录查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "综合报警记录查询")
public class IntegrationRecordQueryDTO extends DeviceAlarmInfoSdkQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * Two page fields coexist: current, and page, which the schema says counts from zero.
     */
    @Schema(description = "当前页")
    private Integer current;

    @Schema(description = "页码(从0开始)")
    private Integer page;

    @Schema(description = "每页条数")
    private Integer size;

    @Schema(description = "报警类型 WaringTypeEnum")
    private Integer type;

    @Schema(description = "时间类型")
    private Integer timeType;

    @Schema(description = "设施类型")
    private String facilityType;

    /**
     * Several subtype keys may share this string, separated by commas.
     */
    @Schema(description = "设施小类key,多个逗号分隔")
    private String subType;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "监测类型id")
    private String monitorTypeId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "报警等级")
    private String alarmGradeLevel;

    /**
     * Set form of the alarm level filter, kept next to the single alarmGradeLevel string.
     */
    @Schema(description = "报警等级集合")
    private Set<String> alarmLevels;

    @Schema(description = "报警状态")
    private String alarmStatus;

    @Schema(description = "开始时间戳")
    private Long warnTimeLong;

    @Schema(description = "结束时间戳")
    private Long endTimeLong;

    @Schema(description = "记录id集合")
    private List<String> idList;

    @Schema(description = "导出列")
    private String columnJson;
}
