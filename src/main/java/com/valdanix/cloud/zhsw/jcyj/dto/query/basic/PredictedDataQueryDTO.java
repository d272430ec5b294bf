/*
 * Pairs one predicted value with its time, which is kept as a string rather than a date type.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 预测数据
 */
@Data
@Schema(description = "预测数据")
public class PredictedDataQueryDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "数值")
    private Double value;
}
