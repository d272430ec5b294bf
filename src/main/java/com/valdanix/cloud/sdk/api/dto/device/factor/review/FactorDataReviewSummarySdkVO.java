/*
 * Holds one review summary result: an ID, total, valid and invalid counts and a valid rate; Lombok
 * generates accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor.review;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FactorDataReviewSummarySdkVO {

    @ApiModelProperty("汇总ID")
    private String summaryId;

    @ApiModelProperty("总数")
    private Long totalCount;

    @ApiModelProperty("有效数")
    private Long validCount;

    @ApiModelProperty("无效数")
    private Long invalidCount;

    /**
     * BigDecimal keeps the rate's decimal value exact.
     */
    @ApiModelProperty("有效率")
    private BigDecimal validRate;
}
