/*
 * Holds one summary result: a trip count and a net weight in kilograms as BigDecimal, with
 * accessors generated by Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ZdjgSumDTO", description = "汇总数据")
public class ZdjgSumDTO {

    @ApiModelProperty("车次")
    private Integer carNums;

    @ApiModelProperty("净重（单位 kg）")
    private BigDecimal netWeight;


}
