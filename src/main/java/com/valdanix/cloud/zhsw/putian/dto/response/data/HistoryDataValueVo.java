/*
 * Groups six values of one history data query into a single response: today, this month and this
 * year, next to yesterday, last month and last year; Lombok @Data supplies getters and setters.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 历史数据综合值对象
 */
@Data
public class HistoryDataValueVo {

    @Schema(description = "当日数据")
    private FactorValueLiteSdkDTO todayValue;

    @Schema(description = "当月数据")
    private FactorValueLiteSdkDTO thisMouthValue;

    @Schema(description = "当年数据")
    private FactorValueLiteSdkDTO thisYearValue;

    /**
     * Each previous-period field is a separate lite factor value and can be set or left null on
     * its own.
     */
    @Schema(description = "昨日数据")
    private FactorValueLiteSdkDTO yesterDayValue;

    @Schema(description = "上月数据")
    private FactorValueLiteSdkDTO lastMouthValue;

    @Schema(description = "上年数据")
    private FactorValueLiteSdkDTO lastYearValue;

}
