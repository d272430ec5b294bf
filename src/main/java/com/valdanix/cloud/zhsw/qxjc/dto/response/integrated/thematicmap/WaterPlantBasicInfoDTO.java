/*
 * Response payload of basic water-plant figures for the thematic map: facility and production-line
 * counts plus two capacities in tonnes per day.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * All four fields are wrapper types, so any figure that is never set stays null rather than zero.
 */
@Data
@Schema(description = "水厂专题图基础信息")
public class WaterPlantBasicInfoDTO {

    /**
     * 设施数量
     */
    @Schema(description = "设施数量（个）")
    private Integer facilityCount;

    /**
     * 生产线数量
     */
    @Schema(description = "生产线数量（期）")
    private Integer productLineCount;

    /**
     * 处理水能力
     */
    @Schema(description = "处理水能力（吨/天）")
    private Double supplyCapacityDaySum;

    /**
     * 制水能力
     */
    @Schema(description = "制水能力（吨/天）")
    private Double waterProductionCapacity;


}
