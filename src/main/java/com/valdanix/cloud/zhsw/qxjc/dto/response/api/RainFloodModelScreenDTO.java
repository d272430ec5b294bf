/*
 * Rain-flood model screen payload that combines pipe capacity analysis, a list of regional impact
 * analyses, and the node and line results.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.api;

import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.PipeCapacityAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RegionalImpactAnalysisDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 雨洪模型大屏
 */
@Data
public class RainFloodModelScreenDTO {
    @Schema(description = "管网能力分析")
    private PipeCapacityAnalysisDTO pipeCapacityAnalysis;

    @Schema(description = "区域影响分析")
    private List<RegionalImpactAnalysisDTO> regional;

    /**
     * Keyed by time text; each key holds the node results at that time.
     */
    @Schema(description = "管点结果(按时间)")
    private Map<String, List<ApiObjectDTO>> map;

    /**
     * Keyed by time text like map, but holds the pipe line results.
     */
    @Schema(description = "管线结果(按时间)")
    private Map<String, List<ApiObjectDTO>> lineMap;
}
