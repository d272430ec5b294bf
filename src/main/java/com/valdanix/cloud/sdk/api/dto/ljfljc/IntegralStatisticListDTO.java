/*
 * Serializable carrier for one sorting community's ID, name, cumulative drop-off count and points
 * total, with Lombok's @Data generating accessors and equality.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
* @Title: 当日积分统计列表DTO
* @Package com.valdanix.cloud.sdk.api.dto.ljfljc
 */
@Data
@ApiModel(description = "当日积分统计列表DTO")
public class IntegralStatisticListDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "分类小区id")
    private String jcssId;

    @ApiModelProperty(value = "分类小区name")
    private String jcssName;

    /**
     * The drop-off count is stored as a Double, not an integer type, and may be null.
     */
    @ApiModelProperty(value = "累计投放次数")
    private Double totalNum;

    @ApiModelProperty(value = "累计投放积分")
    private Double totalIntegral;

}
