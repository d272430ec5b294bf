/*
 * Holds one monitoring report data cell: a time key, the value, and first, last, average, maximum,
 * minimum and difference figures as strings, plus a digit count; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class MonitoringReportDataValueDTO {

    /**
     * Boxed Integer, so it stays null when unset.
     */
    @Schema(description = "数据有效位数")
    private Integer validDigits;

    @Schema(description = "时间键(后端冗余)")
    private String timeKey;

    @Schema(description = "监测值")
    private String value;

    @Schema(description = "起始值")
    private String first;

    @Schema(description = "结束值")
    private String last;

    @Schema(description = "平均值")
    private String avg;

    @Schema(description = "最大值")
    private String max;

    @Schema(description = "最小值")
    private String min;

    @Schema(description = "差值")
    private String diff;

}
