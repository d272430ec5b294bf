/*
 * Holds one points-configuration row that ties a garbage type and a throw quality to a points
 * method and an amount. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class IntegralConfigItemDTO {
    @ApiModelProperty("记录ID")
    private String id;
    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("垃圾类型Id")
    private String garbageTypeId;
    @ApiModelProperty("垃圾类型")
    private String garbageTypeName;
    @ApiModelProperty("积分方式")
    private String integralType;
    @ApiModelProperty("发放积分")
    private Double integral;
    @ApiModelProperty("投放质量")
    private String throwQuality;
}
