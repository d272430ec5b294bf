/*
 * Carries energy monitoring statistics for a facility as a response object, adding them to the
 * real-time facility data it inherits. Four metrics (electricity consumption, electricity per ton
 * of water, water distribution unit consumption and water supplied) each have a numeric value, a
 * string form, and two string comparisons that the Swagger schema descriptions label as
 * period-over-period and year-over-year.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, the Lombok-generated equals and hashCode compare only the fields
 * declared here, so two instances with equal statistics but different inherited facility data
 * count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class EnergyMonitorStatisticDTO extends RealTimeFacilityDataDTO {

    /**
     * 用电量
     */
    @Schema(description = "用电量")
    private Double electricityConsumption;
    /**
     * 用电量
     */
    @Schema(description = "用电量")
    private String electricityConsumptionStr;

    /**
     * 用电量环比
     */
    @Schema(description = "用电量环比")
    private String electricityConsumptionHb;
    /**
     * 用电量同比
     */
    @Schema(description = "用电量同比")
    private String electricityConsumptionTb;


    /**
     * 吨水电耗
     */
    @Schema(description = "吨水电耗")
    private Double tonsWaterElectricityConsumption;
    /**
     * 吨水电耗
     */
    @Schema(description = "吨水电耗")
    private String tonsWaterElectricityConsumptionStr;
    /**
     * 吨水电耗环比
     */
    @Schema(description = "吨水电耗环比")
    private String tonsWaterElectricityConsumptionHb;
    /**
     * 吨水电耗同比
     */
    @Schema(description = "吨水电耗同比")
    private String tonsWaterElectricityConsumptionTb;

    /**
     * 配水单耗
     */
    @Schema(description = "配水单耗")
    private Double waterDistributionUnitConsumption;
    /**
     * 配水单耗
     */
    @Schema(description = "配水单耗")
    private String waterDistributionUnitConsumptionStr;
    /**
     * 配水单耗环比
     */
    @Schema(description = "配水单耗环比")
    private String waterDistributionUnitConsumptionHb;
    /**
     * 配水单耗同比
     */
    @Schema(description = "配水单耗同比")
    private String waterDistributionUnitConsumptionTb;

    /**
     * 供水量
     */
    @Schema(description = "供水量")
    private Double outWater;
    /**
     * 供水量
     */
    @Schema(description = "供水量")
    private String outWaterStr;
    /**
     * 供水量环比
     */
    @Schema(description = "供水量环比")
    private String outWaterHb;
    /**
     * 供水量同比
     */
    @Schema(description = "供水量同比")
    private String outWaterTb;


}
