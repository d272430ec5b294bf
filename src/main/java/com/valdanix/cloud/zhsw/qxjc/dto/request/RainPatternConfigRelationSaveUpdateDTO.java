/*
 * A detail row of a rain pattern configuration, tied to its parent through configId. It holds a
 * range of maximum hourly rainfall in millimetres and its recurrence period in years.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 雨型配置详情保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainPatternConfigRelationSaveUpdateDTO extends BaseDTO {
    @Schema(description = "雨型配置id")
    private String configId;

    /**
     * Whole millimetres; together with the end value below, it bounds the rainfall range.
     */
    @Schema(description = "最大小时雨量（mm） 起始")
    private Integer maxHourRainfallStart;

    @Schema(description = "最大小时雨量（mm） 结束")
    private Integer maxHourRainfallEnd;

    @Schema(description = "重现期（年）")
    private Integer recurrencePeriod;
}
