package com.valdanix.cloud.sdk.api.dto.ljjf;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;

/**
 * 积分对象查询
 *
 */
@Data
public class ObjectIntegralBatchSearchDTO {

	/** 第几页 **/
	private Integer page;

	/** 每页多少条 **/
	private Integer size;

	/** 排序字段 **/
	private String sort;

	/** 积分类型编码 **/
	@ApiModelProperty(value = "积分类型编码")
	private String integralTypeCode;

	/** 对象名称 **/
	@ApiModelProperty(value = "对象名称")
	private String integralObjectName;

	/** 对象手机号 **/
	@ApiModelProperty(value = "对象手机号")
	private String integralObjectPhone;

	/** 用户类型, config.ObjectPersonTypeEnum **/
	@ApiModelProperty(value = "用户类型, config.ObjectPersonTypeEnum")
	private String personType;

	/** 积分对象业务人员ID **/
	@ApiModelProperty(value = "积分对象业务人员ID")
	private Collection<String> personCodes;
}
