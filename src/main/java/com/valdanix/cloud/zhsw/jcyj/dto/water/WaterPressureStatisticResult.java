/*
 * Holds the counts for a water-pressure summary: the total number of facilities and how many are
 * offline, alarming, fluctuating or meeting the standard. The primitive ints read 0 until they are
 * set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterPressureStatisticResult {

    @Schema(description = "总数")
    private int totalFacilityNum;

    @Schema(description = "离线")
    private int offlineNum;

    @Schema(description = "压力报警")
    private int pressureAlarmNum;

    @Schema(description = "压力波动")
    private int pressureChangeNum;

    @Schema(description = "压力达标")
    private int pressureStandardNum;

}
