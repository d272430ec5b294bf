/*
 * Holds the filter criteria for a monitoring query, from tenant through facilities and devices
 * down to indicators, monitor items and factors. Every field carries both @Schema and @Parameter,
 * so it is described whether bound as a request body or as query parameters.
 */
package com.valdanix.cloud.device.dto.sdk;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class MonitorQueryDTO implements Serializable {

    @Schema(description = "租户ID")
    @Parameter(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施Ids")
    @Parameter(description = "设施Ids")
    private List<String> facilityIds;

    /**
     * This is a Set, unlike the other id lists, so repeated device ids collapse to one entry.
     */
    @Schema(description = "设备Ids")
    @Parameter(description = "设备Ids")
    private Set<String> deviceIds;

    @Schema(description = "设备Codes")
    @Parameter(description = "设备Codes")
    private List<String> deviceCodes;

    @Schema(description = "因子类型-统计周期")
    @Parameter(description = "因子类型-统计周期")
    private String collectFrequency;

    @Schema(description = "指标ID")
    @Parameter(description = "指标ID")
    private List<String> indicatorIds;

    @Schema(description = "指标编码")
    @Parameter(description = "指标编码")
    private List<String> indicatorCodes;

    @Schema(description = "监测项目-编码")
    @Parameter(description = "监测项目-编码")
    private String monitorItemCode;

    /**
     * Plural companion to monitorItemCode; both can be set at once, and this class does not
     * reconcile them.
     */
    @Schema(description = "监测项目-编码(多个)")
    @Parameter(description = "监测项目-编码(多个)")
    private List<String> monitorItemCodes;

    @Schema(description = "监测因子-编码")
    @Parameter(description = "监测因子-编码")
    private String factorCode;

    @Schema(description = "监测因子-编码(多个)")
    @Parameter(description = "监测因子-编码(多个)")
    private List<String> factorCodes;

}
