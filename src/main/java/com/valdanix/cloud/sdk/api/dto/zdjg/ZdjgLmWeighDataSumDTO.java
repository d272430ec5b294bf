/*
 * Carries weighing totals for a paged result: the trip count and the gross, net and tare weight
 * sums for the current page, next to the same four figures for the whole result set.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ZdjgLmWeighDataSumDTO",description = "过磅数据返回DTO")
@Data
public class ZdjgLmWeighDataSumDTO {
    @ApiModelProperty("当前页总车次")
    private Integer pageCount;
    @ApiModelProperty("当前页总毛重")
    private Double pageGrossWeightTotal;
    @ApiModelProperty("当前页总净重")
    private Double pageNetWeightTotal;
    @ApiModelProperty("当前页总皮重")
    private Double pageTareWeightTotal;

    /**
     * Whole-set totals, matching the page fields above one for one; all are wrapper types, so
     * unset values stay null.
     */
    @ApiModelProperty("总车次")
    private Integer count;
    @ApiModelProperty("总毛重")
    private Double grossWeightTotal;
    @ApiModelProperty("总净重")
    private Double netWeightTotal;
    @ApiModelProperty("总皮重")
    private Double tareWeightTotal;
}
