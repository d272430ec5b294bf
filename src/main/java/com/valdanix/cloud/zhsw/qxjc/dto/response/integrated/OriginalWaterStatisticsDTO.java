/*
 * Bundles summary figures for the raw-water supply system as a Lombok @Data bean: source, pump,
 * valve and district counts, population served, storage capacity, pipeline length and per-capita
 * water resource.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class OriginalWaterStatisticsDTO {

    @Schema(description = "水源地数量")
    private Integer waterSourceCount;
    @Schema(description = "供水人口")
    private Double supplyWaterPeople;
    @Schema(description = "总库容")
    private Double totalCapacity;
    @Schema(description = "原水管网总里程")
    private Double originalLineLength;
    @Schema(description = "原水泵站数量")
    private Integer originalPumpCount;
    @Schema(description = "阀门数量（个）")
    private Integer valveCount;
    @Schema(description = "人均拥有水资源量（㎡）")
    private Double peoplePerCapacity;
    @Schema(description = "供水服务片区数量")
    private Integer originalDistrictCount;

}
