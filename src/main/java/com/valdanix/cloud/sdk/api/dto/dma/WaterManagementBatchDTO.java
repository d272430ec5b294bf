/*
 * Holds one water usage row for a statistical form: the used and received volumes, the previous
 * and current meter positions, and the two reading dates. Lombok generates the accessors, a
 * no-argument constructor that Jackson can use, and an all-argument constructor whose parameters
 * follow the field declaration order.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WaterManagementBatchDTO {


    @ApiModelProperty(value = "数据id")
    private String id;
    /**
     * 表册编码
     */
    @ApiModelProperty(value = "表册编码")
    private String statisticalFormCode;

    /**
     * 实用水量（m³）
     */
    @ApiModelProperty(value = "实用水量（m³）")
    private BigDecimal actualWaterVolume;

    /**
     * 实收水量（m³）
     */
    @ApiModelProperty(value = "实收水量（m³）")
    private BigDecimal actualWaterReceived;

    /**
     * 上期行至（m³）
     */
    @ApiModelProperty(value = "上期行至（m³）")
    private BigDecimal lastPeriodArrive;

    @ApiModelProperty(value = "本期行至（m³）")
    /**
     * 本期行至（m³）
     */
    private BigDecimal currentPeriodArrive;

    @ApiModelProperty(value = "上期抄表日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    /**
     * 上期抄表日期
     */
    private LocalDate lastPeriodMeterReadingDate;

    /**
     * 本期抄表日期
     */
    @ApiModelProperty(value = "本期抄表日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate currentPeriodMeterReadingDate;
}
