/*
 * Holds one row of the chemical-consumption table for a station and chemical on a date. Each row
 * pairs raw usage in kg and per-ton-of-water consumption with a period-over-period and a
 * year-over-year comparison.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

/**
 * 药耗管理表格数据 DTO
 */
@Data
public class MedicineConsumptionAnalysisTableDTO implements Serializable {

    @Schema(description = "日期")
    private String dateStr;
    @Schema(description = "所属水站id")
    private String productionLineId;
    @Schema(description = "所属水站名称")
    private String productionLineName;
    @Schema(description = "药剂id")
    private String medicineId;
    @Schema(description = "药剂name")
    private String medicineName;
    @Schema(description = "使用量kg")
    private Double usageAmount;
    /**
     * The comparison fields are strings rather than Doubles like the amounts they compare, so
     * clients receive them as text.
     */
    @Schema(description = "使用量环比")
    private String usageAmountM;
    @Schema(description = "使用量同比")
    private String usageAmountY;
    @Schema(description = "吨水药耗kg")
    private Double consumption;
    @Schema(description = "吨水药耗环比")
    private String consumptionM;
    @Schema(description = "吨水药耗同比")
    private String consumptionY;

}
