/*
 * A pipe point for network analysis: code, ground elevation, appendage and feature codes, diameter
 * and water type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.tool.waterpipe.IWaterPoint;
import com.valdanix.tool.waterpipe.WaterType;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "分析用管点")
public class WaterPoint implements IWaterPoint {

    @Schema(description = "管点编码")
    private String no;

    @Schema(description = "地面高程")
    private Double groundElev;

    /**
     * append and feature are bare Integer codes; no enum here bounds them.
     */
    @Schema(description = "附属物")
    private Integer append;

    @Schema(description = "特征")
    private Integer feature;

    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "水类型")
    private WaterType waterType;
}
