/*
 * Holds one row of a monthly pump-station operating-indicator report. Each row carries area,
 * header pipe and facility identity, then flow, electricity and power-consumption figures for the
 * current month, last month and the same month last year, along with their changes. Lombok
 * generates accessors, equality, hash code and toString from every field, and the Swagger schema
 * annotations describe each field for the API documentation. A row may nest rows of the same type
 * for upstream underground pump stations.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 泵站运行指标月报表数据输出模型
 * </p>
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Schema(description = "泵站运行指标行数据")
public class PumpWorkIndicatorMonthReportRowDTO {

    @Schema(description = "片区id")
    private String areaId;
    @Schema(description = "片区名称")
    private String areaName;
    @Schema(description = "总管名称")
    private String headerPipe;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施编码")
    private String facilityCode;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "设施排序号")
    private Integer facilityOrderIndex;
    @Schema(description = "当前月份")
    private String currentMonth;
    /**
     * The numeric figures are boxed Double, so an absent value can stay null rather than zero;
     * going by the schema descriptions, each Fill field is the filled-in counterpart of the field
     * declared just before it.
     */
    @Schema(description = "当月流量")
    private Double currentMonthFlowAmount;
    @Schema(description = "当月流量(填报)")
    private Double currentMonthFlowAmountFill;
    @Schema(description = "上月流量")
    private Double lastMonthFlowAmount;
    @Schema(description = "上月流量(填报)")
    private Double lastMonthFlowAmountFill;
    @Schema(description = "去年同期流量")
    private Double lastYearFlowAmount;
    @Schema(description = "去年同期流量(填报)")
    private Double lastYearFlowAmountFill;
    @Schema(description = "上月流量增减")
    private Double lastMonthFlowCompareAmount;
    @Schema(description = "去年流量增减")
    private Double lastYearFlowCompareAmount;
    @Schema(description = "当月生产用电量")
    private Double currentMonthProductElectricQuantity;
    @Schema(description = "当月总电量")
    private Double currentMonthElectricQuantity;
    @Schema(description = "当月总电量(填报)")
    private Double currentMonthElectricQuantityFill;
    @Schema(description = "上月生产用电量")
    private Double lastMonthProductElectricQuantity;
    @Schema(description = "去年同期生产用电量")
    private Double lastYearProductElectricQuantity;
    @Schema(description = "当月外接用电")
    private Double currentMonthExternalElectricQuantity;
    @Schema(description = "上月生产用电量增减")
    private Double lastMonthProductElectricCompareQuantity;
    @Schema(description = "去年统同期生产用电量增减")
    private Double lastYearProductElectricCompareQuantity;
    @Schema(description = "当月电耗")
    private Double currentMonthPowerConsumption;
    @Schema(description = "上月电耗")
    private Double lastMonthPowerConsumption;
    @Schema(description = "去年同期电耗")
    private Double lastYearPowerConsumption;
    @Schema(description = "当月综合电耗")
    private Double currentMonthSynthesisPowerConsumption;

    /**
     * Holds rows of this same type, so the data forms a tree; the Lombok-generated equals,
     * hashCode and toString descend into this list, so nested rows count toward a row's equality
     * and string form.
     */
    @Schema(description = "上游地埋泵站集合")
    private List<PumpWorkIndicatorMonthReportRowDTO> upstreamUndergroundPumpStationList;
}
