/*
 * Holds alarm statistics for a query, with the total count, its period-on-period and year-on-year
 * totals, and the counts still occurring and finished.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "报警统计")
public class DeviceAlarmStatisticsDTO {

    @Schema(description = "总次数")
    private Integer total;

    @Schema(description = "环比总次数")
    private Integer hbTotal;

    @Schema(description = "同比总次数")
    private Integer tbTotal;

    @Schema(description = "持续中")
    private Integer occurringCount;

    @Schema(description = "已结束")
    private Integer overCount;

    /**
     * Per its schema description, these entries give the chart's X-axis values.
     */
    @Schema(description = "X轴的值")
    private List<AlarmInfoDTO> alarms;

}
