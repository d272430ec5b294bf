/*
 * Holds raw-water inflow and sold-water totals for one management unit and period. The gap, the
 * rate and every string field come from getters computed from these numbers, not from values
 * stored through setters.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import java.text.DecimalFormat;

import lombok.Data;

@Data
public class SalePurchaseGapDTO {

    @Schema(description = "水司id")
    private String manageUnitId;

    @Schema(description = "组织机构名称")
    private String manageUnitName;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "进水量（原水量）")
    private Double inWaterTotal;

    @Schema(description = "出水量（售水量）")
    private Double outWaterTotal;

    @Schema(description = "进水量（原水量）")
    private String inWaterTotalStr;

    @Schema(description = "出水量（售水量）")
    private String outWaterTotalStr;

    @Schema(description = "购销差")
    private Double salePurchaseGap;

    @Schema(description = "购销差")
    private String salePurchaseGapStr;

    @Schema(description = "购销差率")
    private Double salePurchaseGapRate;

    /**
     * Computes inflow minus sales and passes the difference to DoubleUtils.fixNumber with 2
     * places, for example 120.5 minus 100.25 gives 20.25. Returns null if either total is missing.
     */
    public Double getSalePurchaseGap() {
        if (inWaterTotal != null && outWaterTotal != null) {
            return DoubleUtils.fixNumber(inWaterTotal - outWaterTotal, 2);
        }
        return null;
    }

    /**
     * Formats the computed gap with the #.## pattern, which shows at most two decimals and drops
     * trailing zeros, so 20.50 prints as 20.5.
     */
    public String getSalePurchaseGapStr() {
        if (getSalePurchaseGap() != null) {
            return new DecimalFormat("#.##").format(getSalePurchaseGap());
        }
        return null;
    }


    /**
     * Formats the raw inflow total with the same #.## pattern; a null total stays null.
     */
    public String getInWaterTotalStr() {
        if (this.inWaterTotal != null) {
            return new DecimalFormat("#.##").format(this.inWaterTotal);
        }
        return null;
    }

    public String getOutWaterTotalStr() {
        if (this.outWaterTotal != null) {
            return new DecimalFormat("#.##").format(this.outWaterTotal);
        }
        return null;
    }

    /**
     * Treats the stored rate as a fraction and returns it as a percentage, for example 0.1234
     * becomes 12.34. The field itself is not changed, so each call scales it again from the stored
     * value.
     */
    public Double getSalePurchaseGapRate() {
        if (salePurchaseGapRate != null) {
            return DoubleUtils.fixNumber(salePurchaseGapRate * 100, 2);
        }
        return salePurchaseGapRate;
    }
}
