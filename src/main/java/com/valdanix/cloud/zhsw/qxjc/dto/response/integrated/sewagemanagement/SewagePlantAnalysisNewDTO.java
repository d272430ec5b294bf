/*
 * Carries design capacity, today's treated volume and two comparison strings for all, domestic and
 * industrial sewage, as a Lombok bean described for the OpenAPI schema.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 污水驾驶舱-污水厂分析
 */
@Schema(description = "污水驾驶舱污水厂分析")
@Data
public class SewagePlantAnalysisNewDTO {
    /**
     * Numeric fields start at 0.0, so an unset value reads as zero, not null.
     */
    @Schema(description = "污水设计处理能力")
    private Double supplyCapacity = 0.0;

    @Schema(description = "污水今日处理水量")
    private Double dealWaterToday = 0.0;

    /**
     * Comparison values are Strings with no default, so they stay null unless set.
     */
    @Schema(description = "污水今日处理水量环比")
    private String dealWaterTodayHuan;

    @Schema(description = "污水今日处理水量同比")
    private String dealWaterTodayTong;

    /**
     * Domestic fields repeat the same four-field pattern as the totals above.
     */
    @Schema(description = "生活污水设计处理能力")
    private Double liveSupplyCapacity = 0.0;

    @Schema(description = "生活污水今日处理水量")
    private Double liveDealWaterToday = 0.0;

    @Schema(description = "生活污水今日处理水量环比")
    private String liveDealWaterTodayHuan;

    @Schema(description = "生活污水今日处理水量同比")
    private String liveDealWaterTodayTong;

    /**
     * Industrial fields follow the same pattern and defaults.
     */
    @Schema(description = "工业污水设计处理能力")
    private Double industrySupplyCapacity = 0.0;

    @Schema(description = "工业污水今日处理水量")
    private Double industryDealWaterToday = 0.0;

    @Schema(description = "工业污水今日处理水量环比")
    private String industryDealWaterTodayHuan;

    @Schema(description = "工业污水今日处理水量同比")
    private String industryDealWaterTodayTong;
}
