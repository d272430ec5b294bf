/*
 * One time point of a cost trend series: supply and sale volumes, the production-sale difference
 * rate and the cost per thousand tonnes, all nullable Doubles.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * CostTrendDTO.timeData 的一个时间点
 */
@Data
public class CostTrendTimeDTO {
    @Schema(description = "时间")
    private String time;

    @Schema(description = "供水量")
    private Double waterSupply;

    @Schema(description = "售水量")
    private Double waterSale;

    @Schema(description = "产销差率")
    private Double productionSaleRate;

    @Schema(description = "每千吨水成本")
    private Double saleWaterPre;
}
