/*
 * Serializable Lombok bean holding one indicator type's rate figures for the core-indicator
 * report, with generated accessors and both a no-args and an all-args constructor.
 */
package com.valdanix.cloud.warehouse.dto.vo.ylcs;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The all-args constructor takes fields in declaration order (rate, averageRate, targetName, year,
 * standardRate), so reordering fields changes what callers' arguments mean.
 */
@Data
@Schema(description = "核心指标填报(按照类型返回)vo")
@AllArgsConstructor
@NoArgsConstructor
public class CoreIndicatorReportDetailVO implements Serializable {

    /**
     * 第二年该类型比率
     */
    @Schema(description = "第二年该类型比率")
    private Double rate;

    /**
     * 平均率
     */
    @Schema(description = "平均率")
    private Double averageRate;

    /**
     * 名称
     */
    @Schema(description = "指标名称")
    private String targetName;

    /**
     * 年份
     */
    @Schema(description = "年份")
    private Integer year;
    /**
     * 平均率
     */
    @Schema(description = "平均率")
    private BigDecimal standardRate;
}
