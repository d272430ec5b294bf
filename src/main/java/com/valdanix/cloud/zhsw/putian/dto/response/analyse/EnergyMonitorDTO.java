/*
 * Carries one facility's energy readings for an analysis response. It extends the inherited
 * real-time facility fields with electricity use, water supplied, power per ton of water,
 * distribution unit consumption and outlet pressure, each held as a Double and as a String, plus
 * an online flag.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class EnergyMonitorDTO extends RealTimeFacilityDataDTO {

    @Schema(description = "用电量")
    private Double electricityConsumption;

    @Schema(description = "用电量")
    private String electricityConsumptionStr;

    @Schema(description = "供水量")
    private Double outWater;

    @Schema(description = "供水量")
    private String outWaterStr;

    @Schema(description = "吨水电耗")
    private Double tonsWaterElectricityConsumption;

    @Schema(description = "吨水电耗")
    private String tonsWaterElectricityConsumptionStr;

    @Schema(description = "配水单耗")
    private Double waterDistributionUnitConsumption;

    @Schema(description = "配水单耗")
    private String waterDistributionUnitConsumptionStr;

    @Schema(description = "出水压力")
    private Double outPressure;

    @Schema(description = "出水压力")
    private String outPressureStr;

    /**
     * A boxed Boolean, so besides true and false it can stay null when online status is never set.
     */
    @Schema(description = "是否在线")
    private Boolean online;

}
