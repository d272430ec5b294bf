/*
 * Totals for the drainage asset overview, covering sewage and rain pipe lengths and counts of
 * manholes, grates, pump stations, point sources, sewage plants, and level, flow and rain gauges;
 * every figure starts at zero, so a total never filled in reads as 0 rather than null.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "水务综合管理驾驶舱-排水资产总览")
public class DrainageAssetsDTO {
    @Schema(description = "污水管网长度")
    private Double wLength = 0D;
    @Schema(description = "雨水管网长度")
    private Double yLength = 0D;
    @Schema(description = "窨井个数")
    private Integer manholeCount = 0;
    @Schema(description = "污水篦个数")
    private Integer wsbzCount = 0;
    @Schema(description = "雨水篦个数")
    private Integer ysbzCount = 0;
    @Schema(description = "泵站个数")
    private Integer pumpStationCount = 0;
    @Schema(description = "农村点源个数")
    private Integer pointSourceCount = 0;
    @Schema(description = "污水厂个数")
    private Integer sewagePlantCount = 0;
    @Schema(description = "液位计个数")
    private Integer waterLevelCount = 0;
    @Schema(description = "流量计个数")
    private Integer waterFlowCount = 0;
    @Schema(description = "雨量站个数")
    private Integer rainCount;

    /**
     * Sets rainCount to 0 because its field has no initializer, while resetting manholeCount only
     * repeats its initializer.
     */
    public DrainageAssetsDTO() {
        manholeCount = 0;
        rainCount = 0;
    }

}
