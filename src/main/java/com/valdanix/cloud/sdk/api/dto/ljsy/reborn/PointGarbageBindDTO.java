/*
 * Plain data holder linking a collection point, a vehicle and a garbage type to a collection rule,
 * with ids paired with display names. Lombok generates its accessors, toString and field-by-field
 * equals/hashCode, so the nested rule takes part in equality.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 收集点-车辆-垃圾品类
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class PointGarbageBindDTO {
    /**
     * Unlike the fields below, id and tenantId carry no Swagger description.
     */
    private String id;
    private String tenantId;

    @ApiModelProperty("收集点ID")
    private String collectPointId;
    @ApiModelProperty("收集点NAME")
    private String collectPointName;
    @ApiModelProperty("垃圾类型ID")
    private String productTypeId;
    @ApiModelProperty("垃圾类型Name")
    private String productTypeName;
    @ApiModelProperty("规则ID")
    private String ruleId;
    @ApiModelProperty("关联的车辆ID")
    private String carId;
    @ApiModelProperty("关联的车辆Code")
    private String carCode;
    @ApiModelProperty("垃圾桶个数")
    private Integer bucketNum;
    /**
     * Kept beside ruleId; nothing here keeps the two in step.
     */
    @ApiModelProperty("对应规则")
    private CollectRuleDTO rule;
    /**
     * Stored as a plain String, with no date format checked here.
     */
    @ApiModelProperty("生效日期")
    private String effectDay;

    /**
     * The id and name fields share one Swagger label, as do the tender pair.
     */
    @ApiModelProperty("责任单位")
    private String accUnitId;
    @ApiModelProperty("责任单位")
    private String accUnitName;
    @ApiModelProperty("标段")
    private String tenderId;
    @ApiModelProperty("标段")
    private String tenderName;

}
