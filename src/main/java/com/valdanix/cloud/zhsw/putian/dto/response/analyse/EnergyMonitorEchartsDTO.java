/*
 * Holds one time point of an energy-monitoring chart series, with the same five readings as the
 * per-facility monitor object, each as a Double and a String. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 电耗监测图表类
 */
@Data
public class EnergyMonitorEchartsDTO {


    /**
     * Axis label for this point, kept as free text, so its format is whatever the filler supplies.
     */
    @Schema(description = "时间")
    private String time;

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

}
