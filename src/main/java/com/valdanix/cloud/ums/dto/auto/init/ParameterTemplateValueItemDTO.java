/*
 * Holds a single parameter's code and display name. Both strings take part in equals, hashCode and
 * toString, and two nulls in the same field count as equal.
 */
package com.valdanix.cloud.ums.dto.auto.init;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 参数属性项
 *
 */
public class ParameterTemplateValueItemDTO {
	@Schema(description = "参数编码")
	String paramCode;

	@Schema(description = "参数名称")
	String paramName;

	public String getParamCode() {
		return paramCode;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamCode(String paramCode) {
		this.paramCode = paramCode;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ParameterTemplateValueItemDTO)) return false;
		final ParameterTemplateValueItemDTO other = (ParameterTemplateValueItemDTO) o;
		// Checking canEqual on the other object lets a subclass refuse a base instance while
		// equals stays symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$paramCode = this.getParamCode();
		final Object other$paramCode = other.getParamCode();
		// The codes are compared with String.equals, so the match is exact and case-sensitive.
		if (this$paramCode == null ? other$paramCode != null : !this$paramCode.equals(other$paramCode)) return false;
		final Object this$paramName = this.getParamName();
		final Object other$paramName = other.getParamName();
		if (this$paramName == null ? other$paramName != null : !this$paramName.equals(other$paramName)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ParameterTemplateValueItemDTO;
	}

	@Override
	public int hashCode() {
		// With both strings null this gives (1*59+43)*59+43 = 6061; hashCode reads the same two
		// fields as equals, so items that are equal hash alike.
		final int PRIME = 59;
		int result = 1;
		final Object $paramCode = this.getParamCode();
		result = result * PRIME + ($paramCode == null ? 43 : $paramCode.hashCode());
		final Object $paramName = this.getParamName();
		result = result * PRIME + ($paramName == null ? 43 : $paramName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ParameterTemplateValueItemDTO(paramCode=" + this.getParamCode() + ", paramName=" + this.getParamName() + ")";
	}
}
