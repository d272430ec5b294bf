/*
 * A pipe for network analysis, joined to points by start and end codes, with end elevations,
 * diameter, water type and flow direction.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.PipeDirection;
import com.valdanix.tool.waterpipe.WaterType;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Declares no methods, so whatever IWaterPipe requires comes from the Lombok accessors or the
 * interface itself.
 */
@Data
@Schema(description = "分析用管线")
public class WaterPipe implements IWaterPipe {

    @Schema(description = "管线编码")
    private String code;

    @Schema(description = "起点编码")
    private String startNo;

    @Schema(description = "终点编码")
    private String endNo;

    @Schema(description = "起点管底标高")
    private Double startElev;

    @Schema(description = "终点管底标高")
    private Double endElev;

    @Schema(description = "管径")
    private Double diameter;

    @Schema(description = "水类型")
    private WaterType waterType;

    @Schema(description = "流向")
    private PipeDirection direction;
}
