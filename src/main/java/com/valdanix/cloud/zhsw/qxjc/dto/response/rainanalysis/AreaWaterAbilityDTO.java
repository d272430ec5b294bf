/*
 * Holds the rainfall-versus-drainage result for one area: its size, drainage capacity, rainfall,
 * runoff coefficient and total runoff, plus a text conclusion with a status code. It also nests
 * the pipe-network capacity and runoff breakdowns and carries map geometry and extra data. Lombok
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Map;

@Schema(description = "基础设施dto")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class AreaWaterAbilityDTO extends BaseDTO {



    @Schema(description = "片区id")
    private String areaId;

    @Schema(description = "片区名称")
    private String areaName;

    @Schema(description = "片区面积")
    private Double area;

    @Schema(description = "排水能力(本片区最大排涝流量)单位 m³/s")
    private Double drainageCapacity;

    /**
     * Kept apart from drainageCapacity so the area's own maximum and the overall total can be
     * reported side by side.
     */
    @Schema(description = "最大排水量(总排水能力) 单位 m³/s")
    private Double maxDrainageCapacity;

    @Schema(description = "降雨量(本场降雨量)")
    private Double rainfall;

    @Schema(description = "径流系数")
    private Double runoffCoefficient;

    @Schema(description = "总径流量")
    private Double totalRunoff;

    @Schema(description = "结论")
    private String result;

    /**
     * The number goes with the text in result, so the two should be set together.
     */
    @Schema(description = "结论id 1安全 2存在风险 3积涝")
    private Integer resultStatus;


    @Schema(description = "能力分析")
    private String abilityAnalysis;


    @Schema(description = "排水能力")
    private LineDrainageCapacity lineDrainageCapacity;

    @Schema(description = "总径流")
    private LineRunOff lineRunOff;


    /**
     * The rain timing is held twice: a numeric count here and a display string in time.
     */
    @Schema(description = "下雨时间")
    private Long second;

    @Schema(description = "下雨历时")
    private String time;



    @Schema(description = "扩展数据")
    private Map<String, Object> dataJson;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "管线id")
    private String lineId;


    @Schema(description = "河道水位")
    private Double riverLevel;

    @Schema(description = "管网排水级别")
    private Double drainWaterLevel;




}
