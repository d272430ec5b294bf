/*
 * Carries the filter criteria for searching collection detail records. Most id filters are Sets,
 * so several values can be passed at once, while ids stays a single String. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString, and no field is validated or given a
 * default here.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class CollectDetailSearchDTO {

    /**
     * This field has no Swagger annotation, so it carries no description in the API docs.
     */
    private String coordType;

    @ApiModelProperty("收集日期")
    private String collectDay;

    @ApiModelProperty("开始时间")
    private String startTime;

    @ApiModelProperty("结束时间")
    private String endTime;

    @ApiModelProperty("收集点Id")
    private Set<String> collectPointIds;

    @ApiModelProperty("收集点名称")
    private String collectPointName;

    @ApiModelProperty("车辆Id")
    private Set<String> carIds;

    @ApiModelProperty("车牌号")
    private String carCode;

    @ApiModelProperty("收运单位Id")
    private Set<String> collectUnitIds;

    @ApiModelProperty("垃圾类型Id")
    private Set<String> productTypeIds;

    /**
     * The boxed Boolean allows null, so an unset flag here or in beenTask stays distinct from
     * false.
     */
    @ApiModelProperty("是否超时")
    private Boolean beenOverTime;

    @ApiModelProperty("是否任务内")
    private Boolean beenTask;

    @ApiModelProperty("行政区划Id")
    private Set<String> divisionIds;

    @ApiModelProperty("数据源")
    private String dataSource;

    @ApiModelProperty("记录ids")
    private String ids;

    @ApiModelProperty("收集状态")
    private Set<Integer> collectStatus;

    @ApiModelProperty("任务id")
    private Set<String> taskIds;

}
