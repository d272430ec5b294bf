package com.valdanix.cloud.device.dto.indicator;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 监测指标 - 查询类
 *
 */
@Data
@Schema(description = "监测指标-查询")
public class MonitorIndicatorQueryDTO {

    /**
     * 租户ID
     */
    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * ID集合
     */
    @Schema(description = "ID集合")
    private Set<String> ids;

    /**
     * 指标名称
     */
    @Schema(description = "指标名称")
    private String name;

    /**
     * 因子类型-统计周期
     */
    @Schema(description = "因子类型-统计周期")
    private String collectFrequency;

    /**
     * 设施ID集合
     */
    @Schema(description = "设施ID集合")
    private Set<String> facilityIds;

}
