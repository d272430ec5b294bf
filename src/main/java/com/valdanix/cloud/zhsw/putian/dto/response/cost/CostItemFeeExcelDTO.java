/*
 * Flat row for a spreadsheet-style view of cost item fees: one branch and one item code, then one
 * BigDecimal field for each calendar month, january through december. No field holds a year, so
 * the code that fills a row decides which year its twelve months belong to.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CostItemFeeExcelDTO {
    @Schema(description = "水司")
    private String branchName;

    @Schema(description = "项目编码")
    private String itemCode;

    /**
     * Has the same field name as itemNameConcat in CostItemFeeResDTO.
     */
    @Schema(description = "项目名称")
    private String itemNameConcat;

    /**
     * Each month is its own field, not a list entry: month 1 maps to january and month 12 to
     * december. A month that was never set stays null, not zero.
     */
    @Schema(description = "1月数据")
    private BigDecimal january;

    @Schema(description = "2月数据")
    private BigDecimal february;

    @Schema(description = "3月数据")
    private BigDecimal march;

    @Schema(description = "4月数据")
    private BigDecimal april;

    @Schema(description = "5月数据")
    private BigDecimal may;

    @Schema(description = "6月数据")
    private BigDecimal june;

    @Schema(description = "7月数据")
    private BigDecimal july;

    @Schema(description = "8月数据")
    private BigDecimal august;

    @Schema(description = "9月数据")
    private BigDecimal september;

    @Schema(description = "10月数据")
    private BigDecimal october;

    @Schema(description = "11月数据")
    private BigDecimal november;

    @Schema(description = "12月数据")
    private BigDecimal december;


}
