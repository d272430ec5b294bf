/*
 * Holds one pump's efficiency breakdown for a month: the pump, device and facility identifiers,
 * total run hours, and hours and percentage shares in the high, sub-high and low efficiency zones.
 * Lombok's @Data generates the accessors, and the constraint annotations take effect only when a
 * caller validates the object, for example with @Valid.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 水泵效率分析
 */
@Data
public class WaterPumpEfficiencyAnalysisDTO extends AbstractBaseTenantDTO {

    @NotBlank(message = "水泵id不能为空")
    @Schema(description = "水泵id")
    private String waterPumpId;

    @NotBlank(message = "水泵设备id不能为空")
    @Schema(description = "水泵设备id")
    private String deviceId;

    @NotBlank(message = "水泵设备编号不能为空")
    @Schema(description = "水泵设备编号")
    private String deviceCode;

    @NotBlank(message = "水泵设备名称不能为空")
    @Schema(description = "水泵设备名称")
    private String deviceName;

    @NotBlank(message = "所属设施id不能为空")
    @Schema(description = "所属设施id")
    private String facilityId;

    @NotBlank(message = "所属设施编号不能为空")
    @Schema(description = "所属设施编号")
    private String facilityCode;

    @NotBlank(message = "所属设施名称不能为空")
    @Schema(description = "所属设施名称")
    private String facilityName;

    @NotBlank(message = "时间不能为空")
    @Schema(description = "时间")
    private String month;

    @NotNull(message = "运行总时长（h)不能为空")
    @Schema(description = "运行总时长（h)")
    private Double time;

    @NotNull(message = "高效区运行时长（h)不能为空")
    @Schema(description = "高效区运行时长（h)")
    private Double highTime;

    /**
     * Only null is rejected here and on the other rate and duration fields; zero, negative and
     * over-100 values pass, and nothing checks that the three rates or three durations add up to
     * the totals.
     */
    @NotNull(message = "高效区运行时间占比%不能为空")
    @Schema(description = "高效区运行时间占比%")
    private Double highRate;

    @NotNull(message = "次高效区运行时长（h)不能为空")
    @Schema(description = "次高效区运行时长（h)")
    private Double subHighTime;

    @NotNull(message = "次高效区运行时间占比%不能为空")
    @Schema(description = "次高效区运行时间占比%")
    private Double subHighRate;

    @NotNull(message = "低效区运行时长（h)不能为空")
    @Schema(description = "低效区运行时长（h)")
    private Double lowTime;

    /**
     * The labels mark these rates as percentages, so a quarter of the run time would be 25.0
     * rather than 0.25.
     */
    @NotNull(message = "低效区运行时间占比%不能为空")
    @Schema(description = "低效区运行时间占比%")
    private Double lowRate;
}
