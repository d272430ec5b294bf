/*
 * Carries the shared fields of a process application between layers and over JSON: the applicant,
 * the application time and organisation, the form code, a free-form JSON string of custom fields,
 * the started workflow instance, and carbon-copy recipients with the node(s) at which they are
 * copied. applyTime is written as "yyyy-MM-dd HH:mm:ss" by both Jackson (in GMT+8) and fastjson,
 * so either serializer produces the same text.
 */
package com.valdanix.cloud.sdk.api.dto.dps;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Lombok generates accessors; equals, hashCode and toString cover every field, so two instances
 * are equal only when all fields match.
 */
@Data
@EqualsAndHashCode
@ToString
public class ProcessCommonDTO implements Serializable {
	/**
	 * Identifier of the record; it is a String and stays null until it is set.
	 */
	@ApiModelProperty(value = "主键")
	private String dataId;
	/**
	 * 申请类型
	 */
	@ApiModelProperty(value = "申请类型")
	private String applyType;
	/**
	 * 申请类型名称
	 */
	@ApiModelProperty(value = "申请类型名称")
	private String applyTypeName;
	/**
	 * 查询名字
	 */
	@ApiModelProperty(value = "查询名字")
	private String name;
	/**
	 * 查询编码
	 */
	@ApiModelProperty(value = "查询编码")
	private String code;
	/**
	 * 发起人id
	 */
	@ApiModelProperty(value = "发起人id")
	private String applyUserId;
	/**
	 * 发起时间
	 */
	@ApiModelProperty(value = "发起时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	private LocalDateTime applyTime;
	/**
	 * 申请部门
	 */
	@ApiModelProperty(value = "申请部门")
	private String applyOrgId;
	/**
	 * 申请单编号
	 */
	@ApiModelProperty(value = "申请单编号")
	private String applyCode;
	/**
	 * 个性化字段json
	 */
	@ApiModelProperty(value = "个性化字段json")
	private String infoJson;

	/**
	 * 流程实例id
	 */
	@ApiModelProperty(value = "流程实例id")
	private String processInstanceId;
	/**
	 * 抄送人id
	 */
	@ApiModelProperty(value = "抄送人id")
	private String ccUserIds;
	/**
	 * 抄送节点:start;end
	 */
	@ApiModelProperty(value = "抄送节点:start;end")
	private String ccNode;
}
