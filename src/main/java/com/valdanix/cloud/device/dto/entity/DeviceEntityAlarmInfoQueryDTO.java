/*
 * Carries optional filter criteria for querying device alarm records as a plain Lombok bean, with
 * getters and setters generated by @Data. Facility and device IDs each appear both as a single
 * value and as a set, side by side.
 */
package com.valdanix.cloud.device.dto.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class DeviceEntityAlarmInfoQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施ID集合")
    private Set<String> facilityIds;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施SubTypes")
    private Set<String> facilitySubTypes;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备ID集合")
    private Set<String> deviceIds;

    @Schema(description = "设备CODE")
    private String deviceCode;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "报警类型")
    private String alarmType;

    @Schema(description = "报警信息")
    private String alarmInfo;

    @Schema(description = "报警状态")
    private String alarmStatus;

    @Schema(description = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmStartTime;

    @Schema(description = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmEndTime;

}
