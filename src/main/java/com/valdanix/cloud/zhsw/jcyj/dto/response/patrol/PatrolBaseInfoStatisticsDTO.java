/*
 * Holds summary figures for patrol work, with counts as Integer and mileage and time as Double so
 * fractional values survive.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查基础统计
 */
@Data
@Schema(description = "巡查基础统计")
public class PatrolBaseInfoStatisticsDTO {

    @Schema(description = "任务数")
    private Integer taskCount;

    @Schema(description = "巡查人数")
    private Integer peopleCount;

    /**
     * This class fixes no unit for distances or duration; the code that fills them decides.
     */
    @Schema(description = "巡查里程")
    private Double distances;

    @Schema(description = "巡查时长")
    private Double duration;

    @Schema(description = "作业对象数")
    private Integer jobObjectCount;
}
