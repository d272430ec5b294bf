/*
 * Holds one monitoring point's water readings for a response: today's cumulative volume, the
 * update time, and, for flow and each quality indicator, the current value, an alarm flag and a
 * daily average. Lombok generates the accessors, equals, hashCode and toString over private
 * fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Data
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public class WaterMonitorDTO {

    @Schema(description = "名称")
    String name;

    @Schema(description = "今日累计水量")
    Double totalWaterToday;

    /**
     * Boxed types let any reading or flag be null rather than a default zero or false.
     */
    @Schema(description = "瞬时流量当前值")
    Double realFlow;
    @Schema(description = "瞬时流量是否报警")
    Boolean realFlowAlarm;
    @Schema(description = "流量日均值")
    Double avgFlow;

    /**
     * Kept as text, so no date format is enforced here.
     */
    @Schema(description = "更新时间")
    String dataTime;

    @Schema(description = "COD当前值")
    Double realCod;
    @Schema(description = "COD是否报警")
    Boolean realCodAlarm;
    @Schema(description = "COD日均值")
    Double avgCod;


    @Schema(description = "NH3-N当前值")
    Double realNh3;
    @Schema(description = "NH3-N是否报警")
    Boolean realNh3Alarm;
    @Schema(description = "NH3-N均值")
    Double avgNh3;


    @Schema(description = "TP当前值")
    Double realTp;
    @Schema(description = "TP是否报警")
    Boolean realTpAlarm;
    @Schema(description = "TP日均值")
    Double avgTp;

    @Schema(description = "TN当前值")
    Double realTn;
    @Schema(description = "TN是否报警")
    Boolean realTnAlarm;
    @Schema(description = "TN日均值")
    Double avgTn;

    @Schema(description = "PH当前值")
    Double realPh;
    @Schema(description = "PH是否报警")
    Boolean realPhAlarm;
    @Schema(description = "PH日均值")
    Double avgPh;

    /**
     * Reuses this same type, so a point nests its related second-level pump stations as a tree.
     */
    @Schema(description = "关联二级泵站列表")
    List<WaterMonitorDTO> children;
}
