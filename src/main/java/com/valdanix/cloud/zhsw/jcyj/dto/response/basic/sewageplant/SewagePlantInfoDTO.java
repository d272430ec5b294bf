/*
 * Response bean summarising plants as a count and three Double totals; only inflow and production
 * name a unit, ten thousand tonnes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class SewagePlantInfoDTO {

    @Schema(description = "水厂数量")
    private Integer count;

    @Schema(description = "总供水量")
    private Double totalSupplyWater;

    @Schema(description = "总进水量(万吨)")
    private Double totalInWater;

    @Schema(description = "总制水量(万吨)")
    private Double totalWaterMaking;
}
