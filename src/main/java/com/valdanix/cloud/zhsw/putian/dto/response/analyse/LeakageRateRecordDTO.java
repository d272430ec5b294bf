/*
 * Holds one leakage-rate record for a water company: volumes, pipe length, factory pressure and
 * frost-depth inputs, the base rate R0, correction values R1 to R4, the corrected standard Rn and
 * the corrected rate. Lombok @Data generates the accessors, equals, hashCode and toString, and the
 * class inherits whatever BaseDTO declares.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 *@description: 漏损分析DTO
 *
 **/
@Data
public class LeakageRateRecordDTO extends BaseDTO {
    private String tenantId;

    private String userId;

    @Schema(description = "水司id")
    private String manageUnitId;

    @Schema(description = "水司名称")
    private String manageUnitName;

    @Schema (description = "时间")
    private LocalDateTime dataTime;

    /**
     * Text form of dataTime; the two fields are set separately and nothing here keeps them in
     * step.
     */
    @Schema(description = "时间")
    private String dataTimeStr;

    /**
     * Volume fields are in units of ten thousand cubic metres, per their schema descriptions.
     */
    @Schema(description = "供水总量（万m³）")
    private Double outWaterTotal;

    @Schema(description = "注册用户用水量（万m³）")
    private Double waterUsage;

    @Schema(description = "居民抄表到户水量（万m³)")
    private Double householdWater;

    @Schema(description = "DN75(含）以上管道长度(km)")
    private Double lineLength;

    @Schema(description = "年平均出厂压力（MPa)")
    private Double outPressureAvg;

    @Schema(description = "最大冻土深度是否大于1.4m")
    private Boolean maxFrozenDepthGreater;

    /**
     * Text form of maxFrozenDepthGreater, set separately from the Boolean.
     */
    @Schema(description = "最大冻土深度是否大于1.4m")
    private String maxFrozenDepthGreaterStr;

    @Schema(description = "基本漏损率R0（%）")
    private Double r0;

    @Schema(description = "居民抄表到户水量的修正值R1(%)")
    private Double r1;

    @Schema(description = "单位供水量管长的修正值R2（%）")
    private Double r2;

    @Schema(description = "年平均出厂压力的修正值R3（%）")
    private Double r3;

    @Schema(description = "最大冻土深度的修正值R4（%）")
    private Double r4;

    @Schema(description = "修正后的漏损率评定标准Rn（%）")
    private Double rn;

    @Schema(description = "修正后漏损率（%）")
    private Double correctedRate;


}
