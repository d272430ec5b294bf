/*
 * Holds one pump station's energy figures for the sewage dashboard response; Lombok's @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "污水驾驶舱污水泵站能耗分析")
public class SewagePumpEnergyAnalysisDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "泵站名称")
    private String pumpName;

    /**
     * All numeric fields are boxed Doubles, so a figure that was not computed stays null instead
     * of defaulting to zero.
     */
    @Schema(description = "配水电耗（kWh/(km³Mpa)）")
    private Double waterDistribution;

    @Schema(description = "千吨水电耗（kWh/km³）")
    private Double kilotonWaterElectricity;

    @Schema(description = "总流量（m³）")
    private Double totalFlow;

    @Schema(description = "总电量（KWh）")
    private Double totalElectricity;
}
