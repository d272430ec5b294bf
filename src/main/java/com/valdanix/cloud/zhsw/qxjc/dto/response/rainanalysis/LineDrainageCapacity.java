/*
 * Holds a pipe network's maximum drainage, the summed drainage and the rain duration as text, and
 * is nested inside an area result.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Schema(description = "管网排水能力")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class LineDrainageCapacity extends BaseDTO {
    @Schema(description = "最大排水量 单位m³/s")
    private Double maxDrainageCapacity;

    @Schema(description = "降雨历时")
    private String time;

    @Schema(description = "排水量和 单位m³/s")
    private Double sumDrainageCapacity;


}
