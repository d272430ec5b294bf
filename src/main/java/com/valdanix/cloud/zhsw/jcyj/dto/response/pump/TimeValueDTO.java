/*
 * A time and value pair for series data, both kept as strings with no format enforced.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 时间值
 */
@Data
@Schema(description = "时间值")
public class TimeValueDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "值")
    private String value;
}
