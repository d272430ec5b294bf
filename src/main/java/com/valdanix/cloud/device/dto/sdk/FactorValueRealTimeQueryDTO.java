/*
 * Query parameters for real-time factor values, adding alarm and followed flags, the fields to
 * return and a map coordinate type to the inherited monitor-factor filters.
 */
package com.valdanix.cloud.device.dto.sdk;

import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorQueryDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode skip the inherited filters.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FactorValueRealTimeQueryDTO extends MonitorFactorQueryDTO {

    @Parameter(description = "是否正在报警")
    private Boolean onAlarm;

    @Parameter(description = "是否已关注")
    private Boolean followed;

    @Parameter(description = "需要返回的字段")
    private Set<String> returnFields;

    @Parameter(description = "地图坐标类型")
    private String coordinateType;

}
