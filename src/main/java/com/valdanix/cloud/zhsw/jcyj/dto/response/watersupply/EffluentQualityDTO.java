/*
 * Holds turbidity, residual chlorine and pH of plant outlet water, each as an average, maximum and
 * minimum over a period.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 时段内出厂水质的均值、最大、最小值
 */
@Data
public class EffluentQualityDTO {

    /**
     * Double wrappers let a missing measure stay null rather than 0, which would read as a real
     * measured value.
     */
    @Schema(description = "浊度均值")
    private Double turbidityAvg;

    @Schema(description = "浊度最大值")
    private Double turbidityMax;

    @Schema(description = "浊度最小值")
    private Double turbidityMin;

    @Schema(description = "余氯均值")
    private Double residualChlorineAvg;

    @Schema(description = "余氯最大值")
    private Double residualChlorineMax;

    @Schema(description = "余氯最小值")
    private Double residualChlorineMin;

    @Schema(description = "pH均值")
    private Double phAvg;

    @Schema(description = "pH最大值")
    private Double phMax;

    @Schema(description = "pH最小值")
    private Double phMin;
}
