/*
 * Bundles the warning-analysis figures for one cockpit view into one serializable response:
 * overall count with text comparisons, average duration, relieve rate and long-running count, then
 * one WarnTypeDTO per warning category and chart points. Lombok generates accessors, equality and
 * a builder, and the builder needs the explicit all-args constructor.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit;

import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "预警分析展示")
public class WarnAnalysisDTO implements Serializable {

    @Schema(description = "报警总数")
    private Integer warnNum;

    @Schema(description = "报警总数环比")
    private String warnNumQoq;

    @Schema(description = "报警总数同比")
    private String warnNumYoy;

    @Schema(description = "平均持续时长")
    private Double avgDuration;

    @Schema(description = "报警解除率")
    private Double warnRelieveRate;

    @Schema(description = "超过12H的报警数量")
    private Long overTwelveWarnNum;

    /**
     * The three categories share the WarnTypeDTO shape, and any of them left unset on the builder
     * stays null.
     */
    @Schema(description = "故障报警")
    private WarnTypeDTO faultWarn;

    @Schema(description = "离线报警")
    private WarnTypeDTO offlineWarn;

    @Schema(description = "数值报警")
    private WarnTypeDTO dataWarn;

    @Schema(description = "折线图")
    private List<ChartDTO> lineList;
}
