/*
 * Statistic row of name, count and whole-number percent rate. The all-arguments constructor takes
 * these in declaration order, so reordering the fields changes its signature.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统计项：名称、数量、比率(%)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticRateDTO {
    @Schema(description = "名称")
    private String name;

    @Schema(description = "数量")
    private Integer count;

    @Schema(description = "比率(%)")
    private Integer rate;
}
