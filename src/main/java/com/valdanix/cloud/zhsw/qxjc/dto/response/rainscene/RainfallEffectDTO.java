/*
 * Records how a historical rainfall affected one district and one waterlogging point, with the
 * point's location, water depth, submerged area and affected population. historicalRainfallId
 * holds the id of the rainfall record, while HistoricalRainfallDTO also nests these records in its
 * rainfallEffects list. influencePopulation is a Double, so a fractional figure can be stored as
 * it is.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 降雨影响
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainfallEffectDTO extends BaseDTO {
    @Schema(description = "历史降雨id")
    private String historicalRainfallId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "内涝点id")
    private String waterlogId;

    @Schema(description = "内涝点名称")
    private String waterlogName;

    @Schema(description = "内涝点位置")
    private GeometryInfoDTO waterlogGeometryInfo;

    @Schema(description = "积水深度")
    private Double waterDepth;

    @Schema(description = "淹没面积")
    private Double submergedArea;

    @Schema(description = "影响人口")
    private Double influencePopulation;
}
