/*
 * Response payload for the water-supply cockpit's marketing analysis, with scalar sales and fee
 * figures, their comparison values and a list of MarketeDataDTO bar-chart entries; Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.MarketeDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.List;

@Data
@Schema(description = "自来水驾驶舱--营销分析")
public class MarketeAnalysisDTO {

    /**
     * Every Double here has no initializer, so any figure the producer never sets stays null
     * instead of zero.
     */
    @Schema(description = "售水量")
    private Double waterSale;

    @Schema(description = "售水量同比")
    private Double waterSaleTong;

    @Schema(description = "售水量环比")
    private Double waterSaleHuan;

    @Schema(description = "应收水费")
    private Double receivableWaterFee;

    @Schema(description = "应收水费环比")
    private Double receivableWaterFeeHuan;

    @Schema(description = "应收水费同比")
    private Double receivableWaterFeeTong;

    @Schema(description = "实收水费")
    private Double paidWaterFee;

    @Schema(description = "实收水费同比")
    private Double paidWaterFeeTong;

    @Schema(description = "实收水费环比")
    private Double paidWaterFeeHuan;

    @Schema(description = "产销差")
    private Double nrw;

    @Schema(description = "柱状图")
    private List<MarketeDataDTO> data;
}
