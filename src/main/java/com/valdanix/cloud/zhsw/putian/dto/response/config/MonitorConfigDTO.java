/*
 * Response DTO holding three sets of monitoring item codes, split into real-time, daily and
 * monthly groups, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 实时监测项目编码,日监测项目编码,月监测项目编码
 */
@Data
public class MonitorConfigDTO {
    @Schema(description = "实时监测项目编码")
    private Set<String> realMonitorCodes;
    @Schema(description = "日监测项目编码")
    private Set<String> dayMonitorCodes;
    @Schema(description = "月监测项目编码")
    private Set<String> monthMonitorCodes;
}
