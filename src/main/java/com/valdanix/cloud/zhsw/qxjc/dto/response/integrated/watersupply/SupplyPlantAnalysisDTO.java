/*
 * Pairs a water plant's name and design daily capacity with its per-day production list.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class SupplyPlantAnalysisDTO {

    @Schema(description = "供水厂名称")
    private String supplyPlantName;

    @Schema(description = "设计日制水能力")
    private String dayOutWater;

    @Schema(description = "日制水数据列表")
    List<DayOutWaterDTO> dataList;
}
