/*
 * Summarises today's maintenance work: patrol headcount, reported events, periodic and temporary
 * task completion rates, and a list of OperationTodayDTO details.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.List;

@Data
@Schema(description = "今日养护运维情况")
public class MaintenanceOperationTodayDTO {

    @Schema(description = "巡查养护人数")
    private Integer inspectionPersonal;

    @Schema(description = "上报事件个数")
    private Integer reportEventNum;

    /**
     * Both completion rates are Doubles, unlike the Integer count fields.
     */
    @Schema(description = "周期任务完成率")
    private Double cycleRank;

    @Schema(description = "临时任务完成率")
    private Double tempRank;

    @Schema(description = "详情")
    private List<OperationTodayDTO> operations;

}
