/*
 * Carries pipe-network drainage figures as a Lombok data object, with generated getters, setters
 * and an equality that also compares BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 管网排水能力
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网排水能力")
public class LineRunOff extends BaseDTO {
    @Schema(description = "降雨量 单位mm")
    private Double rainfall;

    @Schema(description = "片区面积 单位k㎡")
    private Double area;

    @Schema(description = "径流系数")
    private Double runoffCoefficient;

    /**
     * Unlike the other fields, total runoff declares no unit in its schema text.
     */
    @Schema(description = "总径流")
    private Double runoff;

    @Schema(description = "排水量和 单位m³/s")
    private Double sumDrainageCapacity;

}
