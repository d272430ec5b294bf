/*
 * Holds the figures that a sewage overview screen shows: counts of drainage households, pipelines,
 * manholes, pump stations and monitoring sites; pipeline lengths in km; a list of device statuses
 * with total and online device counts; water supply and rainfall readings; and treatment volume
 * and capacity in ten-thousand tonnes per day. Lombok generates getters, setters, equals, hashCode
 * and toString from every field, including the device status list, and the Swagger schema
 * annotations document each field in the API description. Every field is a boxed or reference type
 * (Long, Integer, Double, BigDecimal, List), so any value left unset stays null and reaches
 * callers and serialization as null, never as zero.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * <pre>
 *	作用：污水总览大屏基础信息
 * </pre>
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Schema(description = "污水总览大屏基础信息")
public class ComprehensiveSewageControlBasicInfoStatisticDTO {

    /**
     * 排水户
     */
    @Schema(description = "排水户")
    private Long pshCount;

    /**
     * Count of key drainage households, kept as a Long to match pshCount; like every other field
     * it has no default, so it stays null until a setter assigns it, and since it takes part in
     * equals and hashCode, two objects differing only here are not equal.
     */
    @Schema(description = "重点排水户")
    private Long zdPshCount;

    /**
     * 污水管线数量
     */
    @Schema(description = "污水管线数量")
    private Integer wsLineCount;

    /**
     * 雨水管线数量
     */
    @Schema(description = "雨水管线数量")
    private Integer ysLineCount;

    /**
     * 污水管线长度 km
     */
    @Schema(description = "污水管线长度 km")
    private BigDecimal wsLineLength;

    /**
     * 雨水管线长度 km
     */
    @Schema(description = "雨水管线长度 km")
    private BigDecimal ysLineLength;

    /**
     * 污水窨井
     */
    @Schema(description = "污水窨井")
    private Integer wsPoint;

    /**
     * 雨水窨井
     */
    @Schema(description = "雨水窨井")
    private Integer ysPoint;

    /**
     * 污水泵站
     */
    @Schema(description = "污水泵站")
    private Long sewagePumpStation;

    /**
     * 雨水泵站
     */
    @Schema(description = "雨水泵站")
    private Long rainPumpStation;

    /**
     * 下穿桥
     */
    @Schema(description = "下穿桥")
    private Long bridge;

    /**
     * 雨量站
     */
    @Schema(description = "雨量站")
    private Long rainStation;

    /**
     * 河道
     */
    @Schema(description = "河道")
    private Long river;

    /**
     * 河道监测点
     */
    @Schema(description = "河道监测点")
    private Long riverMonitor;

    /**
     * 闸站
     */
    @Schema(description = "闸站")
    private Long gateStation;

    /**
     * 入河排口
     */
    @Schema(description = "入河排口")
    private Long outlet;

    /**
     * 污水处理厂
     */
    @Schema(description = "污水处理厂")
    private Integer sewageTreatmentPlant;

    /**
     * 污水片区
     */
    @Schema(description = "污水片区")
    private Integer sewageArea;

    /**
     * 水质站
     */
    @Schema(description = "水质站")
    private Long szzCount;

    /**
     * 主干管数量
     */
    @Schema(description = "主干管数量")
    private Integer backboneCount;

    /**
     * 主干管长度 km
     */
    @Schema(description = "主干管长度 km")
    private BigDecimal backboneLength;

    /**
     * 设备状态集合
     */
    @Schema(description = "设备状态集合")
    private List<DeviceStatusDTO> deviceStatusList;

    /**
     * 非主干管数量
     */
    @Schema(description = "非主干管数量")
    private Integer nonBackboneCount;

    /**
     * 非主干管长度 km
     */
    @Schema(description = "非主干管长度 km")
    private BigDecimal nonBackboneLength;

    /**
     * 所有设备
     */
    @Schema(description = "所有设备")
    private Integer allDevice;

    /**
     * 在线设备
     */
    @Schema(description = "在线设备")
    private Integer onlineDevice;

    /**
     * 用水户数量
     */
    @Schema(description = "用水户数量")
    private Integer waterUser;

    /**
     * 日供水量
     */
    @Schema(description = "日供水量")
    private Double supply;

    /**
     * 小时降雨量
     */
    @Schema(description = "小时降雨量")
    private Double hourRainfall;

    /**
     * 日降雨量
     */
    @Schema(description = "日降雨量")
    private Double dayRainfall;

    /**
     * 负荷率
     */
    @Schema(description = "负荷率")
    private BigDecimal loadRate;

    /**
     * 实际处理量 万吨/天
     */
    @Schema(description = "实际处理量 万吨/天")
    private BigDecimal handlingCapacity;

    /**
     * 处理能力 万吨/天
     */
    @Schema(description = "处理能力 万吨/天")
    private BigDecimal processingCapacity;

}
