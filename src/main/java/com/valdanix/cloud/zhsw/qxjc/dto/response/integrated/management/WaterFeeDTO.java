/*
 * Water fee figures for one time label: receivable fees, collected fees and a recovery rate.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class WaterFeeDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * Amounts and the rate are strings, so any rounding or units are applied before they are set.
     */
    @Schema(description = "应收水费")
    private String receivableFees;

    @Schema(description = "实收水费")
    private String paidInFees;

    @Schema(description = "供水回收率")
    private String receivableRate;

}
