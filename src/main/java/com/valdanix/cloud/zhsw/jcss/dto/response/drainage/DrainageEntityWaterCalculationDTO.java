/*
 * Response object for a water-usage calculation, holding total, tap and self-provided water
 * amounts as nullable Double values with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 用水量计算 Response对象
 */
@Data
public class DrainageEntityWaterCalculationDTO {
    @Schema(description = "总水量")
    private Double totalWater;

    @Schema(description = "自来水")
    private Double tapWater;

    @Schema(description = "自备水")
    private Double selfProvidedWater;
}
