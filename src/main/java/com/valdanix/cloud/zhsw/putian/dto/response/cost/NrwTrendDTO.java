/*
 * Non-revenue water trend response shaped like CostTrendDTO, with summary supply, sales, rate and
 * per-thousand-ton cost figures, but whose per-time list holds NrwTrendTimeDTO entries without a
 * cost figure.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class NrwTrendDTO {

    @Schema(description = "供水量")
    private Double waterSupply;

    @Schema(description = "售水量")
    private Double waterSale;

    @Schema(description = "产销差率")
    private Double productionSaleRate;

    @Schema(description = "每千吨水成本")
    private Double saleWaterPre;

    @Schema(description = "时间数据")
    private List<NrwTrendTimeDTO> timeData;
}
