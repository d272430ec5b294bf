/*
 * Filter criteria for querying disposal units by name, code, type, division, device and flags,
 * plus ids selecting or exporting specific rows.
 */
package com.valdanix.cloud.sdk.api.dto.zd;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class ZdRebornFactoryQueryDTO {
	/**
	 * A List, unlike downloadIds, which holds ids as one String.
	 */
	@ApiModelProperty(value = "选择数据id")
	private List<String> ids;

	@ApiModelProperty(value = "单位名称")
	private String name;

	@ApiModelProperty(value = "单位编码")
	private String code;

	@ApiModelProperty(value = "处置单位类型id")
	private String factoryTypeId;

	@ApiModelProperty(value = "处置单位类型CODE")
	private String factoryTypeCode;

	@ApiModelProperty(value = "基础设施类型CODE")
	private String typeCode;

	@ApiModelProperty(value = "定制参数")
	private String divisionIds;

	@ApiModelProperty(value = "设备编号")
	private String deviceIds;

	/**
	 * Boxed Boolean, so it may also be null, as may beenShow.
	 */
	@ApiModelProperty(value = "是否计量称重")
	private Boolean beenWeigh;

	@ApiModelProperty(value = "是否看板展示")
	private Boolean beenShow;

	/**
	 * Per its description, "1" means permission is controlled and "0" means it is not, held as a
	 * String.
	 */
	@ApiModelProperty(value = "是否控制权限 1 控制；0 不控制")
	private String isControlPermission;

	@ApiModelProperty(value = "导出数据ids")
	private String downloadIds;
}
