/*
 * Carries the review counts and valid rate for one summary entry identified by summaryId. The
 * no-argument constructor leaves every field null, while the String constructor starts all counts
 * and the rate at zero so the entry can be accumulated into.
 */
package com.valdanix.cloud.device.dto.monitor.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 因子数据有效性审核汇总VO
 */
@NoArgsConstructor
@Data
public class FactorDataReviewSummaryVO {

    /**
     * ID
     */
    @Schema(description = "汇总ID")
    private String summaryId;

    /**
     * 总数
     */
    @Schema(description = "总数")
    private Long totalCount;

    /**
     * 有效总数
     */
    @Schema(description = "有效数")
    private Long validCount;

    /**
     * 无效总数
     */
    @Schema(description = "无效数")
    private Long invalidCount;

    /**
     * 有效率
     */
    @Schema(description = "有效率")
    private BigDecimal validRate;

    /**
     * 初始化总数统计DTO
     */
    public FactorDataReviewSummaryVO(String summaryId) {
        this.summaryId = summaryId;
        // Zero rather than null, so adding to these boxed Long counts cannot throw a
        // NullPointerException on unboxing.
        this.totalCount = 0L;
        this.validCount = 0L;
        this.invalidCount = 0L;
        // The rate starts at BigDecimal.ZERO, so an entry with no counted records still reports a
        // rate.
        this.validRate = BigDecimal.ZERO;
    }
}
