/*
 * Filters alarm reports by tenant, facility, device, factor codes and time type. The time range
 * appears twice: once as epoch timestamps and once as LocalDateTime values.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 报警报表查询
 */
@Data
@Schema(description = "报警报表查询")
public class AlarmReportQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * One string may hold several factor codes separated by commas.
     */
    @Schema(description = "因子编码,多个逗号分隔")
    private String codes;

    @Schema(description = "时间类型 TimeTypeEnum")
    private Integer timeType;

    @Schema(description = "开始时间戳")
    private Long startTime;

    @Schema(description = "结束时间戳")
    private Long endTime;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开始时间")
    private LocalDateTime startTimeLocalDate;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "结束时间")
    private LocalDateTime endTimeLocalDate;
}
