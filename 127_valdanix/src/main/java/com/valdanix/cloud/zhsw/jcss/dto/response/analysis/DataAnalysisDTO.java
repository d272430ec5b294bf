package com.valdanix.cloud.zhsw.jcss.dto.response.analysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "数据分析")
public class DataAnalysisDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "最大值")
    private Double maxValue;

    @Schema(description = "最小值")
    private Double minValue;

    @Schema(description = "平均值")
    private Double avgValue;
}
