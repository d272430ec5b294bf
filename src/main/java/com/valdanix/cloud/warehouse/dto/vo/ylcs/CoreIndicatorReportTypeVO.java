/*
 * Carries one core indicator's report row, grouped by type, as a tenant-scoped DTO: a name,
 * content, a standard rate, a year and ten numbered per-year rates. Lombok generates all accessors
 * and constructors.
 */
package com.valdanix.cloud.warehouse.dto.vo.ylcs;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * Equality also compares the inherited base fields. The all-args constructor takes its parameters
 * in field declaration order, so reordering or adding fields changes its signature.
 */
@Data
@Schema(description = "核心指标填报(按照类型返回)vo")
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class CoreIndicatorReportTypeVO extends AbstractBaseTenantDTO {

    @Schema(description = "指标名称")
    private String targetName;

    @Schema(description = "内容")
    private String content;

    /**
     * The rates are BigDecimal, whose equals is scale-sensitive (1.0 differs from 1.00), so
     * compare values with compareTo.
     */
    @Schema(description = "国标")
    private BigDecimal standardRate;

    @Schema(description = "年")
    private Integer year;

    /**
     * The rate fields are positional, from first through tenth, and each stays null unless it is
     * set.
     */
    @Schema(description = "第一年该类型比率")
    private BigDecimal firstYearRate;

    @Schema(description = "第二年该类型比率")
    private BigDecimal secondYearRate;

    @Schema(description = "第三年该类型比率(㎡/人)")
    private BigDecimal thirdYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal fourthYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal fifthYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal sixthYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal seventhYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal eighthYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal ninethYearRate;

    @Schema(description = "第四年该类型比率")
    private BigDecimal tenthYearRate;

}
