/*
 * Holds the filter criteria for the daily vehicle collection report, with Lombok @Data generating
 * the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class CarCollectSituationDayReportQueryDTO {
    @ApiModelProperty("查询日期")
    private String day;

    @ApiModelProperty("单位Id")
    private String unitId;

    @ApiModelProperty("车辆Id")
    private String carId;

    @ApiModelProperty("垃圾类型Id")
    private String productTypeId;

    /**
     * This is a Set, so repeated division ids collapse into one entry.
     */
    @ApiModelProperty("行政区划IDS")
    private Set<String> divisionIds;

}
