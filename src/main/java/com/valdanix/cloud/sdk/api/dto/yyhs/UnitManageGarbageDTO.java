/*
 * Request body linking one unit to one garbage type; Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * <p> 单位类别管理范围垃圾类型关联关系 </p>
 */
@Data
public class UnitManageGarbageDTO {

	@ApiModelProperty(value = "id")
	private String id;
	@ApiModelProperty(value = "租户id")
	private String tenantId;
	@ApiModelProperty(value = "单位id")
	private String unitId;
	/**
	 * The only constrained field: a validator rejects null, empty or whitespace-only values.
	 */
	@NotBlank
	@ApiModelProperty(value = "垃圾类型")
	private String garbageTypeId;

}
