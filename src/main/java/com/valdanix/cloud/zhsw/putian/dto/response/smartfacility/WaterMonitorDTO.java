/*
 * Holds one monitoring point's readings for a response: flow and level values plus several
 * water-quality measures, each with a current value, an alarm flag and an average, and a list of
 * nested points of the same shape that forms a tree.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the last
 * three also walk the children list recursively.
 */
@Data
public class WaterMonitorDTO {
    @Schema(description = "名称")
    private String name;
    /**
     * Boxed Double and Boolean fields stay null when a reading is never set, which callers can
     * tell apart from 0 or false.
     */
    @Schema(description = "今日累计水量")
    private Double totalWaterToday;
    @Schema(description = "瞬时流量当前值")
    private Double realFlow;
    @Schema(description = "瞬时流量是否报警")
    private Boolean realFlowAlarm;
    @Schema(description = "流量日均值")
    private Double avgFlow;
    @Schema(description = "液位当前值")
    private Double waterLevel;
    @Schema(description = "液位是否报警")
    private Boolean waterLevelAlarm;
    @Schema(description = "池深")
    private Double waterDepth;
    /**
     * Nothing here derives this from waterLevel and waterDepth; whoever fills the object must set
     * it.
     */
    @Schema(description = "液位占比")
    private Double waterLevelRate;
    /**
     * Kept as a String, so its format is whatever the producer writes.
     */
    @Schema(description = "更新时间")
    private String dataTime;
    @Schema(description = "COD当前值")
    private Double realCod;
    @Schema(description = "COD是否报警")
    private Boolean realCodAlarm;
    @Schema(description = "COD日均值")
    private Double avgCod;
    @Schema(description = "NH3-N当前值")
    private Double realNh3;
    @Schema(description = "NH3-N是否报警")
    private Boolean realNh3Alarm;
    @Schema(description = "NH3-N均值")
    private Double avgNh3;
    @Schema(description = "TP当前值")
    private Double realTp;
    @Schema(description = "TP是否报警")
    private Boolean realTpAlarm;
    @Schema(description = "TP日均值")
    private Double avgTp;
    @Schema(description = "TN当前值")
    private Double realTn;
    @Schema(description = "TN是否报警")
    private Boolean realTnAlarm;
    @Schema(description = "TN日均值")
    private Double avgTn;
    @Schema(description = "PH当前值")
    private Double realPh;
    @Schema(description = "PH是否报警")
    private Boolean realPhAlarm;
    @Schema(description = "PH日均值")
    private Double avgPh;
    /**
     * Uses this same type, so each child can carry its own children.
     */
    @Schema(description = "关联二级泵站列表")
    private List<WaterMonitorDTO> children;
}
