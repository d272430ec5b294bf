/*
 * Holds pump-station readings for daily power use, current and voltage, each as a single
 * BigDecimal so decimal values are kept exactly.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @ClassName PumpInLineStatistics
 * @Description 泵站在线统计
 **/
@Data
public class PumpInLineStatistics {
    @Schema(description = "当日电耗（kwh）数据集合")
    private BigDecimal powerConsumption;

    @Schema(description = "当前电流（A）数据集合")
    private BigDecimal electricCurrent;

    @Schema(description = "当前电压（V）数据集合")
    private BigDecimal voltage;
}
