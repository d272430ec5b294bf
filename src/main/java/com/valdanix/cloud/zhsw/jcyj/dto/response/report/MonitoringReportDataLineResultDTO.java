/*
 * Wraps a line-based result: one shared list of time labels alongside the rows, each a
 * MonitoringReportDataLineDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * description: 监测报表数据行结果列表数据结构 <br>
 */
@Data
public class MonitoringReportDataLineResultDTO {

    @Schema(description = "时间列表")
    private List<String> timeList;

    @Schema(description = "数据列表")
    private List<MonitoringReportDataLineDTO> lineList;

}
