/*
 * Binds one rule to a garbage type at a collect point, naming a single vehicle, the bucket count,
 * the responsible unit and the tender section; Lombok @Data makes the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CollectRuleBindDTO {

    @ApiModelProperty(value = "垃圾类型ID")
    private String productTypeId;
    @ApiModelProperty(value = "规则ID")
    private String ruleId;
    @ApiModelProperty(value = "关联的车辆ID")
    private String carId;
    @ApiModelProperty(value = "垃圾桶个数")
    private Integer bucketNum;
    @ApiModelProperty(value = "责任单位")
    private String accUnitId;
    @ApiModelProperty(value = "标段")
    private String tenderId;


}
