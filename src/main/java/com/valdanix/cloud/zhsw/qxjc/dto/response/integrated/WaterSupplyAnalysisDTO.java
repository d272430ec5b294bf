/*
 * Supply-analysis response that inherits the fields of WaterSourceDTO and adds total inflow and
 * outflow; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "供水管理驾驶舱--供水分析")
@Data
public class WaterSupplyAnalysisDTO extends WaterSourceDTO {

    @Schema(description = "总入水量")
    private Double totalInWater;

    @Schema(description = "总出水量")
    private Double totalOutWater;
}
