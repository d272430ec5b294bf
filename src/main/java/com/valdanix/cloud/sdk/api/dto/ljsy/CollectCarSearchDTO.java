/*
 * Carries the filter criteria for a collection-vehicle search as mutable fields. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations label each
 * field in the API docs.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class CollectCarSearchDTO {

    /**
     * Start and end times are plain Strings, and neither their format nor their order is checked
     * here.
     */
    @ApiModelProperty("开始时间")
    private String startTime;

    @ApiModelProperty("结束时间")
    private String endTime;

    @ApiModelProperty("车辆Id")
    private String carId;

    @ApiModelProperty("车牌号")
    private String carCode;

    @ApiModelProperty("收运单位Id")
    private String collectUnitId;

    @ApiModelProperty("垃圾类型ID")
    private String productTypeId;

    @ApiModelProperty("记录ids")
    private String ids;

    @ApiModelProperty("车辆Ids")
    private Set<String> carIds;
}
