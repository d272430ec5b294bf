/*
 * Carries the inputs and results of a pipe network capacity analysis: rainfall, catchment area,
 * runoff coefficient, total runoff and drainage figures. duration is kept as text, while every
 * other value is a nullable Double.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 管网能力分析
 */
@Data
public class PipeCapacityAnalysisDTO {
    @Schema(description = "降雨量")
    private Double rainfallValue;

    @Schema(description = "汇水面积")
    private Double area;

    @Schema(description = "历时")
    private String duration;

    @Schema(description = "径流系数")
    private Double runoffCoefficient;

    @Schema(description = "总径流量")
    private Double totalRunoff;

    @Schema(description = "最大排水流量")
    private Double maxDrainageFlow;

    @Schema(description = "总排水能力")
    private Double totalDrainageCapacity;
}
