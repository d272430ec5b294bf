package com.valdanix.cloud.zhsw.jcyj.dto.water;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * 水量分析多维度展示 VO
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WaterVolumeAnalysisVO {

    /**
     * 今日累计取水量（日取水量）
     */
    @Schema(description = "今日取水量")
    private Double todayIntakeVolume;
    /**
     * 今日供水量
     */
    @Schema(description = "今日供水量")
    private Double todaySupplyVolume;

    /**
     * 昨日同时段供水量
     */
    @Schema(description = "昨日同期供水量")
    private Double yesterdaySamePeriodSupply;
    /**
     * 近30天日均供水量
     */
    @Schema(description = "近30天日均供水量")
    private Double averageDailySupply30Days;

    /**
     * 取水量单位
     */
    @Schema(description = "取水量单位")
    private String inTotalUnit;

    /**
     * 供水量单位
     */
    @Schema(description = "供水量单位")
    private String outTotalUnit;

    /**
     * 趋势数据（按日或按月）
     */
    @Schema(description = "趋势数据（按日或按月）")
    private Map<String, Double> trend;
    /**
     * 日供水能力
     */
    @Schema(description = "日供水能力")
    private Double dailySupplyCapacity;
}
