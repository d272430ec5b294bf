/*
 * Response body summarizing sewage plant counts and water volumes; most fields start at zero, so a
 * summary with nothing set still reads zero rather than null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewagePlantOverViewDTO {

    @Schema(description = "污水厂数量")
    private Integer sewagePlantCount = 0;

    @Schema(description = "市政污水厂个数")
    private Integer municipalSewageCount = 0;

    @Schema(description = "工业污水厂个数")
    private Integer industrySewageCount = 0;

    @Schema(description = "今日处理水量")
    private Double dealWaterToday = 0D;

    /**
     * Unlike the totals around it, this has no default and stays null until set.
     */
    @Schema(description = "今日进水量")
    private Double inWaterToday;

    @Schema(description = "设计处理能力")
    private Double supplyCapacity = 0D;

    @Schema(description = "现日均处理水量")
    private Double dealWaterDayAvg = 0D;

    /**
     * Also left without a default, so it is null when no half-year figure is assigned.
     */
    @Schema(description = "日均处理水量(半年)")
    private Double halfYearDealWaterDayAvg;
}
