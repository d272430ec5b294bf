/*
 * Plain mutable bean holding a year, a division and a community total; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CommunityTotalConfigDTO {

    @ApiModelProperty(value = "年份")
    private String year;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划")
    private String divisionName;

    @ApiModelProperty(value = "小区总数")
    private Integer communityTotal;

}
