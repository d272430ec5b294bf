/*
 * Bundles the results of several pipe-network checks into one serializable response object. Lombok
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GisAnalysisDTO implements Serializable{
    /**
     * This is a nested list, so the line records come grouped, with each inner list as one group.
     */
    @Schema(description = "孤立区域")
    private List<List<ConcatAnalyseLineListDto>> isolatedArea;
    @Schema(description = "环状管网")
    private List<ClosedLoopDataDto> ringPipeNetwork;
    @Schema(description = "逆坡")
    private List<List<InverseSlopeDTO>> inverseSlopeAnalyse;
    /**
     * This is a single object, unlike the list-valued results around it.
     */
    @Schema(description = "流向异常")
    private AbnormalFlowDTO abnormalFlow;
    @Schema(description = "大管套小管")
    private List<LargeToSmallDTO> largeTube;
}
