/*
 * Per-district summary of waterlogging impact: point count, submerged area, affected population
 * and drainage capacity. Every field is a nullable wrapper, so a missing figure stays null rather
 * than 0.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 区域影响分析
 */
@Data
public class RegionalImpactAnalysisDTO {
    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "内涝点数量")
    private Integer waterlogCount;

    @Schema(description = "淹没面积")
    private Double submergedArea;

    @Schema(description = "影响人口")
    private Double influencePopulation;

    @Schema(description = "排水能力")
    private Double drainageCapacity;
}
