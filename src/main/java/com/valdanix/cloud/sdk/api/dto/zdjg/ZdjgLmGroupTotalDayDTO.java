/*
 * Serializable, Swagger-documented record of one day's weighing totals per tenant, grouping type
 * and disposal unit, with up to four group item names and Lombok accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p> 终端监管计量分组按日统计数据
 */
@Data
@ApiModel(value = "ZdjgLmGroupTotalDayDTO", description = "终端监管计量分组按日统计数据")
public class ZdjgLmGroupTotalDayDTO implements Serializable {

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("租户id")
    private String tenantId;

    @ApiModelProperty("汇总日期")
    private Date   summaryDate;


    /**
     * Kept as yyyy-MM-dd text beside summaryDate; nothing here keeps the two in step.
     */
    @ApiModelProperty("日期yyyy-MM-dd")
    private String dateValue;

    @ApiModelProperty("分组统计类型id")
    private String groupTotalTypeId;

    @ApiModelProperty("处置单位编码")
    private String disposeUnitCode;

    /**
     * All four groupItemName fields share one Swagger label, so the API docs do not tell them
     * apart.
     */
    @ApiModelProperty("汇总对象名称")
    private String groupItemName1;

    @ApiModelProperty("汇总对象名称")
    private String groupItemName2;

    @ApiModelProperty("汇总对象名称")
    private String groupItemName3;

    @ApiModelProperty("汇总对象名称")
    private String groupItemName4;

    @ApiModelProperty("次数")
    private Integer carNums;

    @ApiModelProperty("统计值")
    private Double  netWeight;

    /**
     * Labelled as tonnes, while netWeight has no stated unit; this class does no conversion.
     */
    @ApiModelProperty("统计值 吨")
    private Double  netWeightFix;

    @ApiModelProperty("皮重")
    private Double  grossWeight;

    @ApiModelProperty("毛重")
    private Double  tareWeight;

    @ApiModelProperty("行政区划Id")
    private String  divisionId;

    @ApiModelProperty("行政区划名称")
    private String  divisionName;

}
