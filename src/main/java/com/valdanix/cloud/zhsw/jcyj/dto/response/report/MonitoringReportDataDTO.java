/*
 * Pairs report rows with summary rows, each row a loose string-keyed map of values.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * description: 监测报表查询结果共用结构 <br>
 */
@Data
public class MonitoringReportDataDTO {

    @Schema(description = "数据列表")
    List<Map<String, Object>> dataList;

    @Schema(description = "统计数据列表")
    List<Map<String, Object>> summaryDataList;

}
