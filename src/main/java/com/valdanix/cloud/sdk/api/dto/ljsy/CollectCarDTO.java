/*
 * Holds a per-day collection summary for one vehicle, linking it to a collection unit and a waste
 * type with running totals, plus the same counters scoped to a task. Lombok's @Data generates
 * accessors, equals, hashCode and toString, so the class carries no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CollectCarDTO {

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("租户id")
    private String tenantId;

    @ApiModelProperty("收集日期")
    private String collectDay;

    @ApiModelProperty("车辆Id")
    private String carId;

    @ApiModelProperty("车牌号")
    private String carCode;

    @ApiModelProperty("收运单位Id")
    private String collectUnitId;

    @ApiModelProperty("收运单位Name")
    private String collectUnitName;

    @ApiModelProperty("已收收集点个数")
    private Integer collectPoints;

    @ApiModelProperty("垃圾类型ID")
    private String productTypeId;

    @ApiModelProperty("垃圾类型名称")
    private String productTypeName;

    @ApiModelProperty("称重重量")
    private Double weight;

    @ApiModelProperty("桶数")
    private Integer bucketNum;

    @ApiModelProperty("任务ID")
    private String taskId;

    /**
     * Task fields pair a planned figure with an achieved one, so planCollectPoints sits against
     * taskCollectPoints and planCollectNums against taskCollectNums.
     */
    @ApiModelProperty("任务-计划收集点个数")
    private Integer planCollectPoints;
    @ApiModelProperty("任务-已收点个数")
    private Integer taskCollectPoints;

    @ApiModelProperty("任务-计划收集次数")
    private Integer planCollectNums;
    @ApiModelProperty("任务-已收集次数")
    private Integer taskCollectNums;

    /**
     * This overall count stands apart from taskCollectNums, which is scoped to the task.
     */
    @ApiModelProperty("总-已收集次数")
    private Integer collectNums;

    @ApiModelProperty("任务-称重重量")
    private Double taskWeight;
    @ApiModelProperty("任务-桶数")
    private Integer taskBucketNum;

}
