/*
 * Holds one diagnosis type's results split three ways: sewage, rainwater and combined sewer. Each
 * kind has a length in kilometres and a list of text results.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GisAnalysisStatisticDTO implements Serializable{
    @Schema(description = "诊断类型")
    private String type;
    /**
     * The lengths are boxed Double values, so an unset length stays null instead of defaulting to
     * 0.
     */
    @Schema(description = "污水（km）")
    private Double wsLength;
    @Schema(description = "雨水（km）")
    private Double ysLength;
    @Schema(description = "雨污合流（km）")
    private Double ywLength;

    @Schema(description = "污水诊断结果")
    private List<String> wsAnalysisDTO;
    @Schema(description = "雨水诊断结果")
    private List<String> ysAnalysisDTO;
    @Schema(description = "雨污合流诊断结果")
    private List<String> ywAnalysisDTO;
}
