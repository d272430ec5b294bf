/*
 * Carries sewage-plant drainage statistics: capacity and treated-water totals and averages, plus
 * per-plant details held as SewageDealWaterInfoDTO entries.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "排水统计污水厂")
public class DrainageSewageStatisticsDTO {

    /**
     * Daily capacity is in ten-thousand tonnes per its schema; the other volumes declare no unit.
     */
    @Schema(description = "日均处理能力(万吨)")
    private Double supplyCapacityDaySum;

    @Schema(description = "总处理水量")
    private Double outTotalWater;

    @Schema(description = "日均处理水量")
    private Double dealWaterDayAvg;

    @Schema(description = "昨日处理水量")
    private Double dealWaterSumYesterDay;

    @Schema(description = "污水厂信息")
    private List<SewageDealWaterInfoDTO> sewageDealWaterInfo;

}
