/*
 * Holds headline figures for a water supply company: plant count, capacity, pipe length, and
 * supplied, purchased, output and sold water.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 企业概览数据VO
 */
@Data
public class EnterpriseOverviewVO {

    @Schema(description = "供水厂数量")
    private Integer supplyPlantCount;

    @Schema(description = "供水能力(万吨/天)")
    private BigDecimal supplyCapacity;

    @Schema(description = "供水管线总长度(km)")
    private BigDecimal supplyLineLength;

    /**
     * Volumes are in units of ten thousand tonnes, so 3.2 stands for 32,000 tonnes.
     */
    @Schema(description = "总供水量(万吨)")
    private BigDecimal totalSupplyWater;

    @Schema(description = "外购水量(万吨)")
    private BigDecimal outPurchaseWater;

    @Schema(description = "总出厂水量(万吨)")
    private BigDecimal totalOutWater;

    @Schema(description = "总售水量(万吨)")
    private BigDecimal totalSellWater;

    /**
     * This is in units of ten thousand households, so 12.5 means 125,000 households and the value
     * can be fractional.
     */
    @Schema(description = "用水户总数(万户)")
    private BigDecimal totalUserCount;
}
