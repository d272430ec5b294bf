package com.valdanix.cloud.device.dto.monitor.data;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 因子数据有效性审核汇总VO(按因子id)
 */
@Data
public class FactorDataReviewSummaryByFactorIdVO {

    /**
     * 因子id
     */
    @Schema(description = "因子ID")
    private String factorId;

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
    private Double validRate;
}
