/*
 * Holds one chart point with its x value as text, as a date-time and as an integer, plus y as raw
 * text and as a computed double.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

@Schema(description = "基础设施dto")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ChartDTO extends BaseDTO {

    @Schema(description = "x轴数值")
    private String x;

    @Schema(description = "x轴数值时间格式")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime xDate;

    @Schema(description = "x轴数值时间格式")
    private Integer time;

    @Schema(description = "y轴数值")
    private String y;

    @Schema(description = "计算后y轴数值")
    private Double countY;


}
