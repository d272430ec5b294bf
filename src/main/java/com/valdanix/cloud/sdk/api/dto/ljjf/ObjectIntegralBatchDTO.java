package com.valdanix.cloud.sdk.api.dto.ljjf;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 积分对象
 *
 */
@Data
public class ObjectIntegralBatchDTO implements Serializable {

	/** 积分类型编码 **/
	@ApiModelProperty(value = "积分类型编码")
	private String integralTypeCode;

	/** 积分对象编码 **/
	@ApiModelProperty(value = "积分对象编码")
	private String integralObjectId;

	/** 对象手机号 **/
	@ApiModelProperty(value = "对象手机号")
	private String integralObjectPhone;

	/** 对象名称 **/
	@ApiModelProperty(value = "对象名称")
	private String integralObjectName;

	/** 积分对象业务人员类型 **/
	@ApiModelProperty(value = "积分对象业务人员类型")
	private String personType;

	/** 积分对象业务人员ID **/
	@ApiModelProperty(value = "积分对象业务人员ID")
	private String personCode;

	/** 类型-对象-积分 **/
	@ApiModelProperty(value = "类型-对象-积分")
	private BigDecimal integral;

    /** 创建时间 **/
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date createTime;
}
