/*
 * Carries aggregate water-plant figures (plant count, supply, inflow, production and chemical
 * consumption with their comparison ratios) as a Swagger-documented response body, with Lombok's
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "各水厂供水量DTO")
@Data
public class WaterInfoDTO {
    /**
     * Every field is a boxed type, so any figure can stay null when it is absent rather than
     * defaulting to zero.
     */
    @Schema(description = "供水厂数量")
    private Integer waterSupplyPlantCount;
    @Schema(description = "总供水量")
    private Double totalWaterSupply;
    /**
     * Despite the Yoy suffix, the schema text describes these fields as week-over-week comparisons
     * and the Qoq fields as day-over-day.
     */
    @Schema(description = "总供水量周同比")
    private Double totalWaterSupplyYoy;
    @Schema(description = "总供水量日环比")
    private Double totalWaterSupplyQoq;
    @Schema(description = "总进水量")
    private Double totalInflow;
    @Schema(description = "总进水量周同比")
    private Double totalInflowYoy;
    @Schema(description = "总进水量日环比")
    private Double totalInflowQoq;
    /**
     * Unlike supply, inflow and the two consumption figures, production has no comparison fields.
     */
    @Schema(description = "总制水量")
    private Double totalProductionCapacity;
    @Schema(description = "次氯酸钠耗量")
    private Double clSnConsumption;
    @Schema(description = "次氯酸钠耗量周同比")
    private Double clSnConsumptionYoy;
    @Schema(description = "次氯酸钠耗量日环比")
    private Double clSnConsumptionQoq;
    @Schema(description = "pac耗量")
    private Double pacConsumption;

    @Schema(description = "pac耗量周同比")
    private Double pacConsumptionYoy;
    @Schema(description = "pac耗量日环比")
    private Double pacConsumptionQoq;
}
