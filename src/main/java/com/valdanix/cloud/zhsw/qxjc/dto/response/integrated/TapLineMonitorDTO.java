/*
 * Carries the supply pipe network monitoring figures for the tap-water dashboard: pressure, flow
 * speed and flow, each as maximum, minimum and average. Each figure has two companion values,
 * which the schema describes as year-on-year and period-on-period comparisons. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class has no logic of its
 * own.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * <p>
 * 自来水综合驾驶舱--供水管网监测
 * </p>
 *
 */
@Data
@Schema(description = "自来水综合驾驶舱--供水管网监测")
public class TapLineMonitorDTO {
    /*************************** 最高压力 **************************************/
    @Schema(description = "管网最高压力")
    private Double maxPressure;

    /**
     * This one unit string covers all nine pressure fields. Nothing here converts values, so
     * whoever fills the object must keep every pressure figure in this unit.
     */
    @Schema(description = "压力单位")
    private String pressureUnit;

    /**
     * Comparison figures are stored exactly as supplied; this class neither computes nor validates
     * them. As boxed Double they stay null when unset.
     */
    @Schema(description = "管网最高压力同比")
    private Double maxPressureTb;

    @Schema(description = "管网最高压力环比")
    private Double maxPressureHb;

    /*************************** 最低压力 **************************************/
    @Schema(description = "管网最低压力")
    private Double minPressure;

    @Schema(description = "管网最低压力同比")
    private Double minPressureTb;

    @Schema(description = "管网最低压力环比")
    private Double minPressureHb;

    /*************************** 平均压力 **************************************/
    @Schema(description = "管网平均压力")
    private Double avgPressure;

    @Schema(description = "管网平均压力同比")
    private Double avgPressureTb;

    @Schema(description = "管网平均压力环比")
    private Double avgPressureHb;

    /*************************** 最大流速 **************************************/
    @Schema(description = "管网最大流速")
    private Double maxSpeed;

    /**
     * Like pressureUnit, this single unit string applies to the maximum, minimum and average speed
     * fields and their comparisons.
     */
    @Schema(description = "流速单位")
    private String speedUnit;

    @Schema(description = "管网最大流速同比")
    private Double maxSpeedTb;

    @Schema(description = "管网最大流速环比")
    private Double maxSpeedHb;

    /*************************** 最小流速 **************************************/
    @Schema(description = "管网最小流速")
    private Double minSpeed;

    @Schema(description = "管网最小流速同比")
    private Double minSpeedTb;

    @Schema(description = "管网最小流速环比")
    private Double minSpeedHb;

    /*************************** 平均流速 **************************************/
    @Schema(description = "管网平均流速")
    private Double avgSpeed;

    @Schema(description = "管网平均流速同比")
    private Double avgSpeedTb;

    @Schema(description = "管网平均流速环比")
    private Double avgSpeedHb;

    /*************************** 最大流量 **************************************/
    @Schema(description = "管网最大流量")
    private Double maxFlow;

    /**
     * This unit string covers every flow field in the same way.
     */
    @Schema(description = "流量单位")
    private String flowUnit;

    @Schema(description = "管网最大流量同比")
    private Double maxFlowTb;

    @Schema(description = "管网最大流量环比")
    private Double maxFlowHb;

    /*************************** 最小流量 **************************************/
    @Schema(description = "管网最小流量")
    private Double minFlow;

    @Schema(description = "管网最小流量同比")
    private Double minFlowTb;

    @Schema(description = "管网最小流量环比")
    private Double minFlowHb;

    /*************************** 平均流量 **************************************/
    @Schema(description = "管网平均流量")
    private Double avgFlow;

    @Schema(description = "管网平均流量同比")
    private Double avgFlowTb;

    /**
     * The equals and hashCode that Lombok generates use every field, so adding a field here
     * changes how two objects compare.
     */
    @Schema(description = "管网平均流量环比")
    private Double avgFlowHb;
}
