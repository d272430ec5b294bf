/*
 * Response payload carrying one Integer result for each pipe-network diagnostic category; Lombok's
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "水务管网专题图智能诊断分析")
public class PipeNetworkDiagnosticAnalysisDTO {

    /**
     * Wrapper Integer fields stay null until set, so a category with no result differs from one
     * set to zero.
     */
    @Schema(description = "孤立区域")
    private Integer isolatedArea;


    @Schema(description = "环状管网")
    private Integer ringPipeNetwork;

    @Schema(description = "逆坡")
    private Integer inverseSlopeAnalyse;

    @Schema(description = "流向异常")
    private Integer abnormalFlow;

    @Schema(description = "大管套小管")
    private Integer largeTube;

}
