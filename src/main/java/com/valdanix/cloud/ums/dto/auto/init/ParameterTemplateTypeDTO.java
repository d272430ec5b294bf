/*
 * Holds a group code with an ordered list of type items in plain mutable fields. Equality, hashing
 * and the printed form all read both fields through the getters, so a subclass that overrides a
 * getter changes all three. List contents are judged by the items' own equals and hashCode.
 */
package com.valdanix.cloud.ums.dto.auto.init;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 参数类型项
 *
 */
public class ParameterTemplateTypeDTO {

	/**
	 * Nothing checks its format, and null is allowed.
	 */
	@Schema(description = "分组编码")
	String groupCode;

	@Schema(description = "类型属性列表")
	List<ParameterTemplateTypeItemDTO> parameterTypeList;

	public String getGroupCode() {
		return groupCode;
	}

	public List<ParameterTemplateTypeItemDTO> getParameterTypeList() {
		return parameterTypeList;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	/**
	 * The caller's list is stored as is, so later changes to it alter the results of equals,
	 * hashCode and toString.
	 */
	public void setParameterTypeList(List<ParameterTemplateTypeItemDTO> parameterTypeList) {
		this.parameterTypeList = parameterTypeList;
	}

	/**
	 * Equal only when groupCode matches and parameterTypeList holds equal items in the same order.
	 * Null matches only null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ParameterTemplateTypeDTO)) return false;
		final ParameterTemplateTypeDTO other = (ParameterTemplateTypeDTO) o;
		// Calling canEqual on the other object, the reverse direction, lets a subclass on either
		// side refuse.
		if (!other.canEqual(this)) return false;
		final Object this$groupCode = this.getGroupCode();
		final Object other$groupCode = other.getGroupCode();
		if (this$groupCode == null ? other$groupCode != null : !this$groupCode.equals(other$groupCode)) return false;
		final Object this$parameterTypeList = this.getParameterTypeList();
		final Object other$parameterTypeList = other.getParameterTypeList();
		if (this$parameterTypeList == null ? other$parameterTypeList != null : !this$parameterTypeList.equals(other$parameterTypeList))
			return false;
		return true;
	}

	/**
	 * A subclass can override this to refuse equality with a base instance, so equals stays
	 * symmetric both ways.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ParameterTemplateTypeDTO;
	}

	@Override
	public int hashCode() {
		// With both fields null the result is (1*59+43)*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $groupCode = this.getGroupCode();
		result = result * PRIME + ($groupCode == null ? 43 : $groupCode.hashCode());
		final Object $parameterTypeList = this.getParameterTypeList();
		// An empty list hashes to 1 rather than the 43 used for null, so null and empty lists hash
		// differently.
		result = result * PRIME + ($parameterTypeList == null ? 43 : $parameterTypeList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ParameterTemplateTypeDTO(groupCode=" + this.getGroupCode() + ", parameterTypeList=" + this.getParameterTypeList() + ")";
	}
}
