/*
 * Carries the filters of a collect-frequency query: a tenant ID plus sets of device, device type,
 * monitor item, monitor type and facility IDs and frequency keys, with Lombok @Data generating
 * accessors, equals and hashCode.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 采集周期查询 参数
 *
 */
@Data
public class CollectFrequencyQueryDTO {
    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * No set has an initializer, so an unassigned filter stays null rather than empty.
     */
    @Schema(description = "设备ID集合")
    private Set<String> deviceIds;

    @Schema(description = "设备类型ID集合")
    private Set<String> deviceTypeIds;

    @Schema(description = "监测项目ID集合")
    private Set<String> monitorItemIds;

    @Schema(description = "监测类型ID集合")
    private Set<String> monitorTypeIds;

    @Schema(description = "设施ID集合")
    private Set<String> facilityIds;

    @Schema(description = "统计周期key集合")
    private Set<String> collectFrequencies;
}
