/*
 * Summary statistics for one factor over one period. Each measured figure is held as a String, so
 * callers must parse it before doing arithmetic, and an absent figure is null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.analysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 数据分析
 */
@Data
@Schema(description = "数据分析")
public class DataAnalysisDTO {

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * time is a string label separate from the startTime and endTime bounds.
     */
    @Schema(description = "时间")
    private String time;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "最大值")
    private String maxValue;

    @Schema(description = "最小值")
    private String minValue;

    @Schema(description = "平均值")
    private String avgValue;

    @Schema(description = "电耗")
    private String powerConsumption;

    @Schema(description = "统计开始时间")
    private LocalDateTime startTime;

    @Schema(description = "统计结束时间")
    private LocalDateTime endTime;

    @Schema(description = "运行时长")
    private String duration;

    @Schema(description = "排水量")
    private String totalDrainage;
}
