/*
 * Serializable carrier for one points source's code, display name and cumulative points total,
 * with Lombok's @Data generating accessors and equality.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
* @Title: 当日积分统计DTO
* @Package com.valdanix.cloud.sdk.api.dto.ljfljc
 */
@Data
@ApiModel(description = "当日积分统计DTO")
public class IntegralStatisticDTO implements Serializable {

    /**
     * A fixed version ID keeps serialized forms stable while fields change compatibly.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "积分来源")
    private String integralSource;

    @ApiModelProperty(value = "积分来源name")
    private String integralSourceName;

    /**
     * A Double wrapper, so the total may be null.
     */
    @ApiModelProperty(value = "累计投放积分")
    private Double totalIntegral;

}
