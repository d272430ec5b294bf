/*
 * Holds one row of a daily report on a vehicle's collection work, pairing planned against achieved
 * counts per day, unit, division, vehicle and waste type. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CarCollectSituationDayReportDTO {
    @ApiModelProperty("日期")
    private String day;

    @ApiModelProperty("收运单位Id")
    private String unitId;

    @ApiModelProperty("收运单位")
    private String unitName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划Name")
    private String divisionName;

    @ApiModelProperty("车辆ID")
    private String carId;

    @ApiModelProperty("车牌号")
    private String carCode;
    
    @ApiModelProperty("垃圾类型ID")
    private String productTypeId;

    @ApiModelProperty("垃圾类型")
    private String productType;

    /**
     * Planned and actual figures are stored side by side with no ratio or check between them, and
     * every count is a wrapper that may be null.
     */
    @ApiModelProperty("计划收集点数")
    private Integer planCollectPoint;

    @ApiModelProperty("收集点数")
    private Integer collectPoint;

    @ApiModelProperty("收集桶数")
    private Integer bucketNum;

    @ApiModelProperty("收集重量")
    private Double weight;

    @ApiModelProperty("任务内计划次数")
    private Integer planCollectNums;

    @ApiModelProperty("任务内收集次数")
    private Integer taskCollectNums;

}
