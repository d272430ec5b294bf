package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description: 任务耗时dto
 */
@Data
@Schema(description = "任务耗时dto")
public class TaskTimeConsumeStatisticsDTO {

    /**
     * 平均耗时(min)
     */
    @Schema(description = "平均耗时(min)")
    private Double avgConsume;

    /**
     * 平均耗时环比
     */
    @Schema(description = "平均耗时环比")
    private Double avgConsumeHuanRate;

    /**
     * 平均耗时同比
     */
    @Schema(description = "平均耗时同比")
    private Double avgConsumeTongRate;

    /**
     * 超时率
     */
    @Schema(description = "超时率")
    private Double overTimeRate;

    /**
     * 最长耗时
     */
    @Schema(description = "最长耗时")
    private Double maxConsume;

    /**
     * 最长耗时环比
     */
    @Schema(description = "最长耗时环比")
    private Double maxConsumeHuanRate;

    /**
     * 最长耗时同比
     */
    @Schema(description = "最长耗时同比")
    private Double maxConsumeTongRate;

    /**
     * 最长耗时任务记录id
     */
    @Schema(description = "最长耗时任务记录id")
    private String maxConsumeTaskRecordId;

    /**
     * 最短耗时
     */
    @Schema(description = "最短耗时")
    private Double minConsume;

    /**
     * 最短耗时环比
     */
    @Schema(description = "最短耗时环比")
    private Double minConsumeHuanRate;

    /**
     * 最短耗时同比
     */
    @Schema(description = "最短耗时同比")
    private Double minConsumeTongRate;

    /**
     * 最短耗时任务记录id
     */
    @Schema(description = "最短耗时任务记录id")
    private String minConsumeTaskRecordId;


}
