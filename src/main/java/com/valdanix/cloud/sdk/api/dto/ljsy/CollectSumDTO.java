/*
 * Holds one set of collection totals (weight, bucket count and collection count) together with the
 * garbage type they belong to. Lombok's @Data generates the accessors and value methods.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CollectSumDTO {

    @ApiModelProperty("称重重量")
    private Double weight;

    @ApiModelProperty("桶数")
    private Integer bucketNum;

    @ApiModelProperty("收集次数")
    private Integer collectNum;

    @ApiModelProperty("垃圾类型Id")
    private String garbageTypeId;

    @ApiModelProperty("垃圾类型Code")
    private String garbageTypeCode;

    @ApiModelProperty("垃圾类型名称")
    private String garbageTypeName;
}
