/*
 * Save/update payload recording how one historical rainfall affected a district and a waterlogging
 * point: water depth, submerged area and affected population.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 降雨影响保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainfallEffectSaveUpdateDTO extends BaseDTO {
    @Schema(description = "历史降雨id")
    private String historicalRainfallId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "内涝点id")
    private String waterlogId;

    @Schema(description = "积水深度")
    private Double waterDepth;

    @Schema(description = "淹没面积")
    private Double submergedArea;

    /**
     * A Double like the other measures, so it can hold a fractional estimate.
     */
    @Schema(description = "影响人口")
    private Double influencePopulation;
}
