/*
 * Describes surface ponding for the micro-view screen, with Lombok accessors and BaseDTO-aware
 * equality.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 积水情况
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "积水情况")
public class Pond extends BaseDTO {

    @Schema(description = "地面最大积水量 单位m³")
    private Double groundMaxWater;

    /**
     * Depth and time are Strings, so their formatting is left to whatever code sets them.
     */
    @Schema(description = "地面最大积水深度 cm")
    private String deep;

    @Schema(description = "时间")
    private String time;
}
