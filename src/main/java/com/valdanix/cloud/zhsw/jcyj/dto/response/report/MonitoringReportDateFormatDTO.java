/*
 * Holds three date pattern strings: for the report's time column, for parsing history-data
 * timestamps, and for overlaid dates; the all-args constructor takes them in that order.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MonitoringReportDateFormatDTO {

    @Schema(description = "报表中时间列的时间格式")
    private String displayFormat;

    @Schema(description = "因子历史数据接口中返回的时间格式")
    private String parseFormat;

    @Schema(description = "叠加日期时展示的时间格式")
    private String realFormat;

}
