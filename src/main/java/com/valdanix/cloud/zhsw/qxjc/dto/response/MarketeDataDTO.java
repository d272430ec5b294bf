/*
 * Carries one period's marketing figures for a response: water sold, fee receivable and fee
 * actually collected, each keyed by a time string.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "营销数据")
public class MarketeDataDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "售水量")
    private Double waterSale;

    @Schema(description = "应收水费")
    private Double receivableWaterFee;

    @Schema(description = "实收水费")
    private Double paidWaterFee;
}
