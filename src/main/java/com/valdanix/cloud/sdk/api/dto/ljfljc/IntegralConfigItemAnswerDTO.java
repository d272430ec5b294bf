/*
 * Lombok data holder for one band of answer accuracy, from a minimum to a maximum correct rate,
 * with points that, unlike the activity points, are fractional.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class IntegralConfigItemAnswerDTO {

    @ApiModelProperty(value = "正确率小值" )
    private Integer correctRateMin;

    @ApiModelProperty(value = "正确率大值" )
    private Integer correctRateMax;

    @ApiModelProperty(value = "发放积分" )
    private Double integral;
}
