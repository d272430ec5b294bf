/*
 * Holds one analysis row: a time label, the maximum, minimum and average values as strings, start
 * and end times, the running duration and the total drainage.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.analysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import java.time.LocalDateTime;

@Data
@Schema(description = "数据分析")
public class DataAnalysisDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * The values are strings, so any rounding or units are set by whoever fills them.
     */
    @Schema(description = "最大值")
    private String maxValue;

    @Schema(description = "最小值")
    private String minValue;

    @Schema(description = "平均值")
    private String avgValue;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    @Schema(description = "运行时长")
    private String duration;

    @Schema(description = "总排水量")
    private String totalDrainage;
}
