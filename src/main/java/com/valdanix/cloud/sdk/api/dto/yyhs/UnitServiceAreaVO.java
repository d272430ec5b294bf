/*
 * Read model for one service area assigned to a unit, holding ids and a display name.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p> 单位设置服务区域 </p>
 */
@Data
public class UnitServiceAreaVO {
	@ApiModelProperty(value = "主键id")
	private String id;
	@ApiModelProperty(value = "租户ID")
	private String tenantId;
	@ApiModelProperty(value = "单位id")
	private String unitId;
	@ApiModelProperty(value = "服务区域")
	private String divisionId;
	/**
	 * Display name paired with divisionId, so callers need not look it up.
	 */
	@ApiModelProperty(value = "服务区域name")
	private String divisionName;

}
