/*
 * Describes one configurable workflow type: its group and small category, its process code and
 * definition key, whether approval flow is switched on, and the front-end routes and icons for
 * creating, viewing and auditing on web and H5. needProcess is a Boolean wrapper, so it can be
 * null as well as true or false, and readers must handle that third state. The class holds no
 * logic.
 */
package com.valdanix.cloud.sdk.api.dto.dps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok supplies getters, setters, toString and an equals/hashCode built over all fields.
 */
@Data
@EqualsAndHashCode
@ToString
public class ProcessConfigDTO implements Serializable {

	/**
	 * Identifier of this configuration; it is a String and stays null until it is set.
	 */
	@ApiModelProperty(value = "主键")
	private String dataId;
	/**
	 * 分组代码
	 */
	@ApiModelProperty(value = "分组编码")
	private String groupCode;
	/**
	 * 分组名字
	 */
	@ApiModelProperty(value = "分组名称")
	private String groupName;
	/**
	 * 流程代码
	 */
	@ApiModelProperty(value = "流程编码")
	private String processCode;
	/**
	 * 流程名字
	 */
	@ApiModelProperty(value = "流程名称")
	private String processName;
	/**
	 * 流程定义key
	 */
	@ApiModelProperty(value = "流程定义key")
	private String processDefineKey;
	/**
	 * 是否开启流程
	 */
	@ApiModelProperty(value = "是否开启流程")
	private Boolean needProcess;
	/**
	 * web-新增页面路由
	 */
	@ApiModelProperty(value = "web-新增页面路由")
	private String registerUrlWeb;
	/**
	 * web-查看页面路由
	 */
	@ApiModelProperty(value = "web-查看页面路由")
	private String getUrlWeb;
	/**
	 * web-审批页面路由
	 */
	@ApiModelProperty(value = "web-审批页面路由")
	private String auditUrlWeb;
	/**
	 * h5-新增页面路由
	 */
	@ApiModelProperty(value = "h5-新增页面路由")
	private String registerUrlH5;
	/**
	 * h5-查看页面路由
	 */
	@ApiModelProperty(value = "h5-查看页面路由")
	private String getUrlH5;
	/**
	 * h5-审批页面路由
	 */
	@ApiModelProperty(value = "h5-审批页面路由")
	private String auditUrlH5;
	/**
	 * web图标
	 */
	@ApiModelProperty(value = "web图标")
	private String iconWeb;
	/**
	 * 小程序图标
	 */
	@ApiModelProperty(value = "小程序图标")
	private String iconH5;
	/**
	 * 小分类编码
	 */
	@ApiModelProperty(value = "小分类编码")
	private String categoryCode;
	/**
	 * 小分类名称
	 */
	@ApiModelProperty(value = "小分类名称")
	private String categoryName;
}
