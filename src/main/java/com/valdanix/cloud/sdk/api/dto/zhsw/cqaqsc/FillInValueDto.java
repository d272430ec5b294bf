/*
 * Holds one filled-in value together with correction and not-applicable flags. The value is typed
 * as Object, so any JSON type can bind to it.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class FillInValueDto {

    /**
     * 填报值
     */
    @ApiModelProperty("填报值")
    private Object fillInValue;

    /**
     * 是否修正
     * true为修正，false为未修正
     */
    @ApiModelProperty("是否修正")
    private Boolean isCorrection;

    /**
     * 是否不涉及
     * true为不涉及，false为需要填报
     */
    @ApiModelProperty("是否不涉及")
    private Boolean isNotDesign;

}
