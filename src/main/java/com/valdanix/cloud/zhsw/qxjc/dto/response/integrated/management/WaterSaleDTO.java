/*
 * Supply and sale water volumes for one time label, with the production-sales difference rate
 * derived from them.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class WaterSaleDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * All three figures are strings, so any formatting happens before they are set.
     */
    @Schema(description = "供水量")
    private String supplyWater;

    @Schema(description = "售水量")
    private String saleWater;

    @Schema(description = "产销差率")
    private String produceSaleRate;

}
