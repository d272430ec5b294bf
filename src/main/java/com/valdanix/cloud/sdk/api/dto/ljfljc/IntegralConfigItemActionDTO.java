/*
 * Lombok data holder for one activity type in a points configuration, with its code, display name
 * and whole-number points per occurrence.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class IntegralConfigItemActionDTO {

    @ApiModelProperty(value = "活动类型" )
    private String actionType;

    @ApiModelProperty(value = "活动类型name" )
    private String actionTypeName;

    @ApiModelProperty(value = "单次积分" )
    private Integer integral;
}
