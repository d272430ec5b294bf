/*
 * Holds the parameters for one parameter type, identified by a type code string, as a list of
 * code-and-name items. Equality, hashing and text output cover only the type code and the item
 * list, and the list is compared and hashed in element order.
 */
package com.valdanix.cloud.ums.dto.auto.init;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 参数模板项
 *
 */
public class ParameterTemplateValueDTO {

	@Schema(description = "参数类型编码")
	String typeCode;

	@Schema(description = "参数属性列表")
	List<ParameterTemplateValueItemDTO> parameterList;

	public String getTypeCode() {
		return typeCode;
	}

	public List<ParameterTemplateValueItemDTO> getParameterList() {
		return parameterList;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setParameterList(List<ParameterTemplateValueItemDTO> parameterList) {
		this.parameterList = parameterList;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ParameterTemplateValueDTO)) return false;
		final ParameterTemplateValueDTO other = (ParameterTemplateValueDTO) o;
		// Checking canEqual on the other object keeps equals symmetric when a subclass narrows
		// what it will match.
		if (!other.canEqual(this)) return false;
		final Object this$typeCode = this.getTypeCode();
		final Object other$typeCode = other.getTypeCode();
		if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
		final Object this$parameterList = this.getParameterList();
		final Object other$parameterList = other.getParameterList();
		// Entries with the same type code match only when their item lists have the same size and
		// order and each item's code and name match; a null list and an empty list differ.
		if (this$parameterList == null ? other$parameterList != null : !this$parameterList.equals(other$parameterList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ParameterTemplateValueDTO;
	}

	@Override
	public int hashCode() {
		// With both fields null the result is (1*59+43)*59+43 = 6061, and list order changes the
		// hash just as it changes equality.
		final int PRIME = 59;
		int result = 1;
		final Object $typeCode = this.getTypeCode();
		result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
		final Object $parameterList = this.getParameterList();
		result = result * PRIME + ($parameterList == null ? 43 : $parameterList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ParameterTemplateValueDTO(typeCode=" + this.getTypeCode() + ", parameterList=" + this.getParameterList() + ")";
	}
}
