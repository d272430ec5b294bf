package com.valdanix.cloud.sdk.api.dto.ljjf;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 对象积分记录
 *
 */
@Data
public class ObjectIntegralSaveDTO {

    /** 租户id **/
    private String tenantId;

    /** 积分来源CODE **/
    @ApiModelProperty(value = "积分来源CODE")
    private String integralSourceCode;

    /** 对象类型 **/
    @ApiModelProperty(value = "对象类型")
    private String personType;

    /** 用户标识 **/
    @ApiModelProperty(value = "用户标识")
    private String personCode;

    /** 积分时间 **/
    @ApiModelProperty(value = "积分时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date datetime;

    /** 积分 **/
    @ApiModelProperty(value = "积分")
    private BigDecimal integral;

    /** 备注 **/
    @ApiModelProperty(value = "备注")
    private String memo;
}
