/*
 * One water supply pipe segment, with its id and code, the codes of its start and end points, and
 * its diameter, material and length. Diameter and length are boxed Doubles, so either may be null.
 */
package com.valdanix.zhsw.znfx.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 智能分析服务：供水管段
 */
@Data
public class WaterPipe {
    @Schema(description = "管段id")
    private String id;

    @Schema(description = "管段编码")
    private String code;

    @Schema(description = "起点编号")
    private String startPointCode;

    @Schema(description = "终点编号")
    private String endPointCode;

    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "管材")
    private String material;

    @Schema(description = "长度")
    private Double length;
}
