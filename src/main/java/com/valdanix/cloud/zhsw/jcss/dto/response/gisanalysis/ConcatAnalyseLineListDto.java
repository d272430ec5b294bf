/*
 * One pipe in an analysis result: its code, diameter and flow direction.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "分析管线")
public class ConcatAnalyseLineListDto {

    @Schema(description = "管线编码")
    private String code;

    /**
     * A String here, unlike the Double diameter on WaterPipe.
     */
    @Schema(description = "管径")
    private String ds;

    @Schema(description = "流向")
    private Integer flowDirection;
}
