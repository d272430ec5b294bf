/*
 * Response model for task-based maintenance analysis: headline counts and rates, their comparison
 * figures, and lists of name-value entries and per-task rows; Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "运维分析(任务)")
public class MaintenanceAnalysisByPatrolDTO {
    @Schema(description = "任务总数")
    private Integer taskCount;
    /**
     * Fields suffixed Huan and Tong hold the comparison figures for the metric just above them, as
     * their schema descriptions state.
     */
    @Schema(description = "任务总数环比")
    private Double taskCountHuan;
    @Schema(description = "任务总数同比")
    private Double taskCountTong;
    @Schema(description = "任务完成率")
    private Double overRate;
    @Schema(description = "任务完成率环比")
    private Double overRateHuan;
    @Schema(description = "任务完成率同比")
    private Double overRateTong;
    @Schema(description = "及时完成数量")
    private Integer onTimeCount;
    @Schema(description = "待完成数量")
    private Integer unOverCount;
    /**
     * Declared Long, unlike the other counts, so its setter takes a Long, not an Integer.
     */
    @Schema(description = "逾期待完成数量")
    private Long outTimeUnOverCount;
    @Schema(description = "逾期完成数量")
    private Integer outTimeCount;
    @Schema(description = "及时完成率")
    private Double onTimeRate;
    @Schema(description = "及时完成率环比")
    private Double onTimeRateHuan;
    @Schema(description = "及时完成率同比")
    private Double onTimeRateTong;
    @Schema(description = "数据")
    private List<NameValueCompareDTO> data;
    @Schema(description = "数据(根据状态纬度)")
    private List<NameValueDTO> dataByState;
    /**
     * Per-task rows reuse TaskPageDTO from the patrol package, while data and dataByState hold
     * name-value entries.
     */
    @Schema(description = "数据")
    private List<TaskPageDTO> dataDetail;
}
