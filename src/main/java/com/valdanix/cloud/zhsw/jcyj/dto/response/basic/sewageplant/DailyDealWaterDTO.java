/*
 * Response bean reporting one day's treated volume, planned capacity and fluoride and sodium
 * consumption, each paired with a week-over-week and a day-over-day figure.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class DailyDealWaterDTO {
    /**
     * Each amount is a String while its two comparison figures are Doubles; nothing here parses or
     * checks either.
     */
    @Schema(description = "总处理量")
    private String totalDeal;
    @Schema(description = "总处理量周同比")
    private Double totalDealCom;
    @Schema(description = "总处理量日环比")
    private Double totalDealChain;
    @Schema(description = "计划处理水能力")
    private String planDeal;
    @Schema(description = "计划处理水能力周同比")
    private Double planDealCom;
    @Schema(description = "计划处理水能力日环比")
    private Double planDealChain;

    /**
     * The consumption fields repeat the same amount, weekly, daily layout as the volume fields
     * above.
     */
    @Schema(description = "总耗氟量")
    private String totalConsumptionFu;
    @Schema(description = "总耗氟量周同比")
    private Double totalConsumptionFuCom;
    @Schema(description = "总耗氟量日环比")
    private Double totalConsumptionFuChain;

    @Schema(description = "总耗钠量")
    private String totalConsumptionNa;
    @Schema(description = "总耗钠量周同比")
    private Double totalConsumptionNaCom;
    @Schema(description = "总耗钠量日环比")
    private Double totalConsumptionNaChain;
}
