/*
 * Holds one report row at a single time point.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * 监测报表时间数据项
 */
@Data
@Schema(description = "监测报表时间数据项")
public class MonitoringReportDataTimeItemDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * Keyed by monitoring item, with Object values so one row can mix numbers and text.
     */
    @Schema(description = "各监测项数值")
    private Map<String, Object> dataMap;
}
