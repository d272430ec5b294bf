/*
 * Rainfall summary: total rainfall as a Double and the count of rain hours as an Integer.
 */
package com.valdanix.cloud.zhsw.putian.dto.weather;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 降雨统计：累计降雨量与降雨小时数
 */
@Data
public class RainfallDTO {
    @Schema(description = "降雨量")
    private Double rainfall;

    @Schema(description = "降雨小时数")
    private Integer hours;
}
