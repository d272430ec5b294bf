/*
 * Holds one facility's plant-consumption figures for a date: raw water, supplied water,
 * consumption and average outlet pressure as display strings. Lombok @Data generates the
 * accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PlantConsumptionAnalysisDTO {

    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;
    @Schema(description = "分析日期")
    private String dataDate;
    @Schema(description = "原水量（m³）")
    private String inWater;
    @Schema(description = "供水量（m³）")
    private String outWater;
    @Schema(description = "厂耗量（m³）")
    private String plantConsumption;
    @Schema(description = "年平均出厂压力（MPa)")
    private String outPressureAvg;
    /**
     * The schema text marks these Double copies of the three volumes for sorting, since the String
     * fields would sort as text, putting "100" before "9".
     */
    @Schema(description = "原水量（m³）排序用")
    private Double in;
    @Schema(description = "供水量（m³）排序用")
    private Double out;
    @Schema(description = "厂耗量（m³）排序用")
    private Double consumption;
}
