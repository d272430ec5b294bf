/*
 * Holds water-plant statistics: intake and supply totals, their comparison-period values and
 * percentages, per-plant analysis rows, and a chart history list. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class WaterSupplyPlantDeviceDataStatDTO {

    @Schema(description = "取水量")
    private Double inWatertotal;

    @Schema(description = "供水量")
    private Double outWatertotal;

    @Schema(description = "环比取水量")
    private Double inWatertotalRing;

    @Schema(description = "环比供水量")
    private Double outWatertotalRing;

    /**
     * The percentage fields sit beside the raw comparison values, and nothing here derives one
     * from the other, so each must be set on its own.
     */
    @Schema(description = "环比取水量-百分比")
    private Double inWatertotalRingPercent;

    @Schema(description = "环比供水量-百分比")
    private Double outWatertotalRingPercent;

    @Schema(description = "水厂分析数据")
    private List<WaterSupplyPlantDeviceDataDTO> dataDTOS;

    @ApiModelProperty("历史值集合")
    private List<FactorChartSdkDTO> values;

}
