/*
 * Holds report results as typed MonitoringReportDataTimeItemDTO lists, data and summary kept apart
 * like the map lists in MonitoringReportDataDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * description: 监测报表数据行结果列表数据结构 <br>
 */
@Data
public class MonitoringReportDataResultDTO {

    @Schema(description = "数据列表")
    private List<MonitoringReportDataTimeItemDTO> dataList;

    @Schema(description = "统计数据列表")
    private List<MonitoringReportDataTimeItemDTO> summaryDataList;

}
