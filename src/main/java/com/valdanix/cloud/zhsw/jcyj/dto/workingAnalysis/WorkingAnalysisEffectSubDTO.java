/*
 * Holds one line of an operating-effect analysis as name, value and unit strings, the same shape
 * as ChartDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 运行效果分析明细
 */
@Data
@Schema(description = "运行效果分析明细")
public class WorkingAnalysisEffectSubDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "单位")
    private String unit;
}
