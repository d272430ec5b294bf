/*
 * Holds one chart entry as name, value and unit, all strings, so numbers arrive already formatted
 * as text.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 图表数据
 */
@Data
@Schema(description = "图表数据")
public class ChartDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "单位")
    private String unit;
}
