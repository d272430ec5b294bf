/*
 * Report totals plus rows: the three sums start at zero and the list starts empty, so a fresh
 * instance holds zero totals and no rows rather than nulls; nothing here derives the sums from the
 * list.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 用水量统计
 */
@Data
public class WaterConsumptionStatisticDTO {

    @Schema(description = "用水量合计")
    private Double waterConsumptionSum = 0D;

    @Schema(description = "自备水源量合计")
    private Double ownWaterSum = 0D;

    @Schema(description = "总用水量合计")
    private Double totalWaterConsumptionSum = 0D;

    @Schema(description = "用水量列表")
    private List<WaterConsumptionDTO> waterConsumptions = new ArrayList<>();

}
