/*
 * Summarises alarm statistics for a response: a total, counts of ongoing and finished alarms, a
 * nested run-status summary and a list of IdNameDTO duration entries.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.valdanix.cloud.zhsw.jcyj.dto.response.IdNameDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 报警统计dto
 */
@Data
@Schema(description = "报警统计")
public class FacilityAlarmStatisticsDTO {
    @Schema(description = "总次数")
    private Integer total;

    /**
     * Nothing here ties total to occurringCount plus overCount, so the code that fills this object
     * must keep the three consistent.
     */
    @Schema(description = "持续中")
    private Integer occurringCount;

    @Schema(description = "已结束")
    private Integer overCount;

    @Schema(description = "站点运行状态统计dto")
    private RunStatusStatisticsDTO runStatusStatisticsDTO;

    @Schema(description = "报警时长统计")
    private List<IdNameDTO> alarmTimeStatistics;
}
