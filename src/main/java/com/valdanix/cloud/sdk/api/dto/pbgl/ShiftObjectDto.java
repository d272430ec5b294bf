/*
 * Holds one shift target: an id, a name and its department's id and name. GeneralShiftSingleDto
 * builds these with chained setters and checks them through validate().
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.springframework.util.Assert;

@Getter
@Setter
@Accessors(chain=true)
public class ShiftObjectDto {
	
	@ApiModelProperty(value = "排班对象id", required = true, example = "6e8c558710b84e1188a5266ed0ac319e")
	private String shiftObjId; // 排班对象id

	@ApiModelProperty(value = "排班对象名称", required = true, example = "ljsy_wwz")
	private String shiftObjName; // 排班对象名称

	@ApiModelProperty(value = "排班对象机构id", required = true, example = "ljsy_wwz")
	private String shiftObjDeptId; // 排班对象机构id

	@ApiModelProperty(value = "排班对象机构名称", required = true, example = "收运单位wwz")
	private String shiftObjDeptName; // 排班对象机构名称
	
	/**
	 * Each of the four fields must contain non-whitespace text. The first empty one throws
	 * IllegalArgumentException naming that field.
	 */
	public ShiftObjectDto validate() {
		Assert.hasText(this.shiftObjId, "shiftObjId不能为空");
		Assert.hasText(this.shiftObjName, "shiftObjName不能为空");
		Assert.hasText(this.shiftObjDeptId, "shiftObjDeptId不能为空");
		Assert.hasText(this.shiftObjDeptName, "shiftObjDeptName不能为空");
		return this;
	}
}
