/*
 * Lombok @Data holder pairing an indicator ID with its association count.
 */
package com.valdanix.cloud.device.dto.indicator;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 指标关联-数量
 *
 */
@Data
public class IndicatorBindNum {

    @Schema(description = "指标ID")
    private String indicatorId;

    /**
     * Boxed Long, so it stays null until set.
     */
    @Schema(description = "关联数量")
    private Long bindNum;

}
