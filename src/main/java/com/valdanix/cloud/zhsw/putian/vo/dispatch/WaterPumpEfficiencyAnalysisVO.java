/*
 * Holds one pump's efficiency summary for a period: device and facility identity, total running
 * hours, and hours and percentage shares for the high, sub-high and low efficiency bands, plus
 * stop hours. Fields are plain values filled by callers, and the class computes nothing itself.
 * Equality ignores the inherited tenant fields.
 */
package com.valdanix.cloud.zhsw.putian.vo.dispatch;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class WaterPumpEfficiencyAnalysisVO extends AbstractBaseTenantDTO {

    @Schema(description = "水泵id")
    private String waterPumpId;

    @Schema(description = "水泵设备id")
    private String deviceId;

    @Schema(description = "水泵设备编号")
    private String deviceCode;

    @Schema(description = "水泵设备名称")
    private String deviceName;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施编号")
    private String facilityCode;

    @Schema(description = "所属设施名称")
    private String facilityName;

    /**
     * Although described only as a time, the field is a month label kept as a String, so no date
     * parsing or validation happens here.
     */
    @Schema(description = "时间")
    private String month;

    @Schema(description = "运行总时长（h)")
    private Double time;

    @Schema(description = "高效区运行时长（h)")
    private Double highTime;

    /**
     * This is a percentage (for example 25.0) rather than a fraction, and the sub-high and low
     * rates follow the same unit.
     */
    @Schema(description = "高效区运行时间占比%")
    private Double highRate;

    @Schema(description = "次高效区运行时长（h)")
    private Double subHighTime;

    @Schema(description = "次高效区运行时间占比%")
    private Double subHighRate;

    @Schema(description = "低效区运行时长（h)")
    private Double lowTime;

    @Schema(description = "低效区运行时间占比%")
    private Double lowRate;

    @Schema(description = "停机时长（h)")
    private Double stopTime;
}
