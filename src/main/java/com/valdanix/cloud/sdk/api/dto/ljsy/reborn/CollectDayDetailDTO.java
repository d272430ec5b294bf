/*
 * Holds one day's collection record for a single collection point, with each referenced id paired
 * with its display name. Lombok's @Data generates the accessors, equals, hashCode and toString, so
 * the class has no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CollectDayDetailDTO {

    @ApiModelProperty("收集日期")
    private String collectDay;

    @ApiModelProperty("收集点位Id")
    private String collectPointId;

    @ApiModelProperty("收集点Name")
    private String collectPointName;

    @ApiModelProperty("收集点类型Id")
    private String collectPointTypeId;

    @ApiModelProperty("收集点类型名称")
    private String collectPointTypeName;

    @ApiModelProperty("垃圾类型Id")
    private String productTypeId;

    @ApiModelProperty("垃圾类型Name")
    private String productTypeName;

    @ApiModelProperty("收运单位Id")
    private String collectUnitId;

    @ApiModelProperty("收运单位Name")
    private String collectUnitName;

    @ApiModelProperty("行政区划Id")
    private String divisionId;

    @ApiModelProperty("行政区划Name")
    private String divisionName;

    /**
     * Planned and actual counts are separate fields, and nothing here derives one from the other.
     */
    @ApiModelProperty("计划收集次数")
    private Integer planCollectNums;

    @ApiModelProperty("实际收集次数")
    private Integer collectNums;

    /**
     * Setting the numeric status does not update its text form, so writers must set both.
     */
    @ApiModelProperty("收集状态")
    private Integer collectStatus;

    @ApiModelProperty("收集状态Str")
    private String collectStatusStr;

    @ApiModelProperty("称重重量")
    private Double weight;

    @ApiModelProperty("桶数")
    private Integer bucketNum;

    /**
     * Boxed Booleans, so these flags may also be null.
     */
    @ApiModelProperty("显示重量")
    private Boolean showWeight;

    @ApiModelProperty("显示桶数")
    private Boolean showBucketNum;
}
