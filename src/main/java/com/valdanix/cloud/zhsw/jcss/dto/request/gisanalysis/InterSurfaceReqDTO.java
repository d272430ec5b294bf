/*
 * Request body for a cross-section analysis, giving a segment from start to end longitude and
 * latitude, the pipes to analyse and a pipe type code.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis;

import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InterSurfaceLineDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;

@Schema(description = "横截面分析")
@Data
public class InterSurfaceReqDTO {

    /**
     * Coordinates are boxed, so null passes; no range check applies.
     */
    @Schema(description = "截面起点经度")
    private Double startX;

    @Schema(description = "截面起点纬度")
    private Double startY;

    @Schema(description = "截面终点经度")
    private Double endX;

    @Schema(description = "截面终点纬度")
    private Double endY;

    @Schema(description = "管道信息")
    @Valid
    private List<InterSurfaceLineDTO> interSurfaceLines;

    /**
     * Only 1 means drainage; the schema treats every other value as water supply.
     */
    @Schema(description = "管线类型 1：排水 其他：供水")
    private Integer lineType;
}
