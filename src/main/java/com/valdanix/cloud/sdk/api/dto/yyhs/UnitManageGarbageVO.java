/*
 * Read model for one unit-to-garbage-type link, shaped like the matching input object plus a
 * resolved type name.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p> 单位类别管理范围垃圾类型关联关系 </p>
 */
@Data
public class UnitManageGarbageVO {
	@ApiModelProperty(value = "主键id")
	private String id;
	@ApiModelProperty(value = "租户ID")
	private String tenantId;
	@ApiModelProperty(value = "单位id")
	private String unitId;
	@ApiModelProperty(value = "垃圾类型id")
	private String garbageTypeId;
	/**
	 * Display name paired with garbageTypeId; the input object has no such field.
	 */
	@ApiModelProperty(value = "垃圾类型")
	private String garbageTypeName;
}
