/*
 * Carries the inputs and results of one leakage-rate assessment for a water supply unit as a
 * request body, with no logic of its own. Per the schema descriptions, volumes are in ten thousand
 * cubic metres, pipe length in kilometres and pressure in MPa. The rates R0 through R4, Rn and the
 * corrected rate are plain percentage fields kept as sent, and nothing here derives or checks
 * them. dataTime is exchanged as text in the yyyy-MM-dd HH:mm:ss pattern, read in GMT+8.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.analyse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class LeakageRateRecordSaveDTO extends BaseDTO {

    /**
     * 用户id
     */
    private String userId;

    /**
     * 管理单位id，供水单位id
     */
    @Schema(description = "水司id")
    private String manageUnitId;

    /**
     * 时间
     */
    @Schema(description = "时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dataTime;

    /**
     * 供水总量
     */
    @Schema(description = "供水总量（万m³）")
    private Double outWaterTotal;

    /**
     * 注册用户用水量
     */
    @Schema(description = "注册用户用水量（万m³）")
    private Double waterUsage;

    /**
     * 居民抄表到户水量
     */
    @Schema(description = "居民抄表到户水量（万m³)")
    private Double householdWater;

    /**
     * DN75(含）以上管道长度(km)
     */
    @Schema(description = "DN75(含）以上管道长度(km)")
    private Double lineLength;

    /**
     * 年平均出厂压力（MPa)
     */
    @Schema(description = "年平均出厂压力（MPa)")
    private Double outPressureAvg;

    /**
     * 最大冻土深度是否大于1.4m
     */
    @Schema(description = "最大冻土深度是否大于1.4m")
    private Boolean maxFrozenDepthGreater;

    /**
     * 基本漏损率R0（%）
     */
    @Schema(description = "基本漏损率R0（%）")
    private Double r0;

    /**
     * 居民抄表到户水量的修正值R1(%)
     */
    @Schema(description = "居民抄表到户水量的修正值R1(%)")
    private Double r1;

    /**
     * 单位供水量管长的修正值R2（%）
     */
    @Schema(description = "单位供水量管长的修正值R2（%）")
    private Double r2;

    /**
     * 年平均出厂压力的修正值R3（%）
     */
    @Schema(description = "年平均出厂压力的修正值R3（%）")
    private Double r3;

    /**
     * 最大冻土深度的修正值R4（%）
     */
    @Schema(description = "最大冻土深度的修正值R4（%）")
    private Double r4;

    /**
     * 修正后的漏损率评定标准Rn（%）
     */
    @Schema(description = "修正后的漏损率评定标准Rn（%）")
    private Double rn;

    /**
     * 修正后漏损率（%）
     */
    @Schema(description = "修正后漏损率（%）")
    private Double correctedRate;
}
