/*
 * A labelled value for display, with its year-on-year rate (tongRate) and period-on-period rate
 * (huanRate). The value is text, and each rate is a nullable Double.
 */
package com.valdanix.cloud.zhsw.qxjc.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 名称-值(含同比、环比)
 */
@Data
public class NameValueCompareDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "同比")
    private Double tongRate;

    @Schema(description = "环比")
    private Double huanRate;
}
