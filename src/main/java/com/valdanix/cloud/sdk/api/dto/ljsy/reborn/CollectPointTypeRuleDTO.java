/*
 * Describes one garbage-type rule of a collect point, with its rule type in raw and text form,
 * linked rule ids, linked vehicles and bucket count; Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CollectPointTypeRuleDTO {

    @ApiModelProperty(value = "垃圾类型ID")
    private String productTypeId;

    @ApiModelProperty(value = "规则类型")
    private String ruleType;

    /**
     * Several rule ids share this one string, separated by commas, so readers must split it.
     */
    @ApiModelProperty(value = "规则ID逗号相隔")
    private String ruleIds;

    @ApiModelProperty(value = "垃圾类型名称")
    private String productTypeName;

    @ApiModelProperty(value = "规则类型")
    private String ruleTypeStr;

    /**
     * Holds either a frequency or a time period, as its label states.
     */
    @ApiModelProperty(value = "频次或时段")
    private String timeOrPeriod;

    @ApiModelProperty(value = "关联的车辆ID")
    private String carIds;

    @ApiModelProperty(value = "关联的车辆codes")
    private String carCodes;

    @ApiModelProperty(value = "垃圾桶个数")
    private Integer bucketNum;

}
