/*
 * Carries one facility's supply dispatch settings: daily and hourly capacities, clear water pool
 * size and full level, recommended daily load, sort index and user id. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 供水调度配置
 *
 */
@Data
public class SupplyDispatchConfigDTO {

    private String id;
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "最大供水能力（万吨/天）")
    private Double maxSupplyCapacity;

    /**
     * This class does not derive the hourly figure from the daily one, so both values are set
     * independently.
     */
    @Schema(description = "最大供水能力换算（万吨/小时）")
    private Double maxSupplyCapacityTra;

    @Schema(description = "日制水能力(万吨/天)")
    private Double supplyCapacity;

    @Schema(description = "日制水能力转换（万吨/小时）")
    private Double supplyCapacityTra;

    @Schema(description = "清水池满容量（吨）")
    private Double clearWaterFullCapacity;

    @Schema(description = "清水池满液位(m)")
    private Double clearWaterFullLevel;

    @Schema(description = "日常建议负荷(万吨/天)")
    private Double dailyRecommendLoad;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "用户id")
    private String userId;


}
