/*
 * Carries the sewage pump station figures for the sewage cockpit: totals for electricity use,
 * treated water, electricity per thousand tonnes of water and distribution electricity, each
 * paired with a same-period and a previous-period comparison. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger @Schema texts document each field.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Title: SewagePumpAnalysisDTO
 * Description: 污水驾驶舱污水泵站分析DTO
 */
@Data
@Schema(description = "污水驾驶舱污水泵站分析")
public class SewagePumpAnalysisDTO {

    /**
     * All fields are boxed Double, so a missing figure stays null rather than 0.
     */
    @Schema(description = "总用电量（KWh）")
    private Double totalElectricityUse;

    @Schema(description = "总用电量同比")
    private Double totalElectricityUseSameCompare;

    @Schema(description = "总用电量环比")
    private Double totalElectricityUseChainCompare;

    @Schema(description = "总处理水量（m³）")
    private Double totalWaterDispose;

    @Schema(description = "总处理水量同比")
    private Double totalWaterDisposeSameCompare;

    @Schema(description = "总处理水量环比")
    private Double totalWaterDisposeChainCompare;

    /**
     * The class only holds this value and does not derive it from the totals above.
     */
    @Schema(description = "总千吨水电耗（kWh/km³）")
    private Double totalKilotonWaterElectricity;

    @Schema(description = "总千吨水电耗同比")
    private Double totalKilotonWaterElectricitySameCompare;

    @Schema(description = "总千吨水电耗环比")
    private Double totalKilotonWaterElectricityChainCompare;

    @Schema(description = "总配水电耗（kWh/(km³Mpa)）")
    private Double totalWaterDistribution;

    @Schema(description = "总配水电耗同比")
    private Double totalWaterDistributionSameCompare;

    @Schema(description = "总配水电耗环比")
    private Double totalWaterDistributionChainCompare;

}
