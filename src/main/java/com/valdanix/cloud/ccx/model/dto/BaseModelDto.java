/*
 * Base DTO with tenant, project, operator, login and department fields. Every field is hidden from
 * the Swagger docs, so API consumers do not see them as inputs. T is taken up by subclasses, for
 * example the id in BaseDTO.
 */
package com.valdanix.cloud.ccx.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DTO 基类: 租户、项目与操作人信息由服务端按登录用户填写.
 */
@Data
public class BaseModelDto<T> {

	@ApiModelProperty(hidden = true, value = "租户id")
	private String tenantId;
	@ApiModelProperty(hidden = true, value = "项目公司id")
	private Long projectId;
	@ApiModelProperty(hidden = true, value = "业务参数")
	private Long param;
	@ApiModelProperty(hidden = true, value = "操作人id")
	private String manId;
	@ApiModelProperty(hidden = true, value = "操作人名称")
	private String manName;
	@ApiModelProperty(hidden = true, value = "登录名")
	private String loginId;
	@ApiModelProperty(hidden = true, value = "部门id")
	private String departmentId;
	@ApiModelProperty(hidden = true, value = "部门名称")
	private String departmentName;
}
