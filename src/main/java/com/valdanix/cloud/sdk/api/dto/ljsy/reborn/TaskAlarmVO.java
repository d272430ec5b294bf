/*
 * Holds one task alarm record: task code and date, vehicle, management unit, garbage type, point
 * counts, alarm type, handling status and opinion, division and route name; Lombok's @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TaskAlarmVO {

    private String id;
    private String tenantId;


    @ApiModelProperty(value = "任务编号")
    private String code;

    @ApiModelProperty(value = "任务日期")
    private String taskDay;

    @ApiModelProperty(value = "车牌号")
    private String carCode;
    /**
     * Each ID field travels with a separate name field; nothing here derives one from the other,
     * so callers fill both.
     */
    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;

    @ApiModelProperty(value = "管理单位名称")
    private String manageUnitName;

    @ApiModelProperty(value = "垃圾类型ID")
    private String productTypeId;

    @ApiModelProperty(value = "垃圾类型Name")
    private String productTypeName;

    /**
     * Boxed Integer, so an unset count reads as null, not zero.
     */
    @ApiModelProperty(value = "计划点位数")
    private Integer planPoints;

    @ApiModelProperty(value = "收集点数")
    private Integer collectNum;

    @ApiModelProperty(value = "报警类型编码")
    private String alarmTypeCode;

    @ApiModelProperty(value = "报警类型名称")
    private String alarmTypeName;

    @ApiModelProperty(value = "处理状态")
    private Integer dealStatus;

    /**
     * Text form of dealStatus; the class does not keep the two in sync.
     */
    @ApiModelProperty(value = "处理状态")
    private String dealStatusStr;

    @ApiModelProperty(value = "处理意见")
    private String dealDesc;

    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    @ApiModelProperty(value = "行政区划Name")
    private String divisionName;

    @ApiModelProperty(value = "收运路线名称")
    private String routeModeName;
}
