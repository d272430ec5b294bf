/*
 * Numeric threshold range whose bounds are boxed Double, so either bound may be null when unset.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 阈值范围
 */
@Data
public class ThresholdValueDTO {

    @Schema(description = "最小值")
    private Double min;

    @Schema(description = "最大值")
    private Double max;
}
