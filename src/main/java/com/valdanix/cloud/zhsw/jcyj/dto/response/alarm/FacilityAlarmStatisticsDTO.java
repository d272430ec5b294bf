/*
 * Facility alarm statistics response: an Integer total plus three AlarmStatisticsDTO lists, each
 * breaking the alarms down by a different grouping into code, name and count entries.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施报警统计DTO
 *
 */
@Data
@Schema(description = "设施报警统计DTO")
public class FacilityAlarmStatisticsDTO {

    @Schema(description = "总数")
    private Integer totalCount;

    @Schema(description = "报警类型分布")
    private List<AlarmStatisticsDTO> typeStatistics;

    @Schema(description = "报警监测项目分布")
    private List<AlarmStatisticsDTO> monitorItemStatistics;

    @Schema(description = "报警等级分布")
    private List<AlarmStatisticsDTO> levelStatistics;
}
