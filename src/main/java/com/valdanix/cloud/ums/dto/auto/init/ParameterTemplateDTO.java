/*
 * Carries a parameter template as three separate lists: groups, types, and parameter values
 * grouped per type, each with a plain getter and setter. The lists are stored and handed back by
 * reference, so changing a list that was passed in or fetched also changes this object. equals,
 * hashCode and toString all read the three lists through the getters and use the same fields, so
 * equal objects produce equal hashes.
 */
package com.valdanix.cloud.ums.dto.auto.init;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 参数模板项
 *
 */
public class ParameterTemplateDTO {

	@Schema(description = "参数分组列表")
	List<ParameterTemplateGroupDTO> parameterGroups;

	@Schema(description = "参数类型列表")
	List<ParameterTemplateTypeDTO> parameterTypes;

	@Schema(description = "参数列表")
	List<ParameterTemplateValueDTO> parameters;

	public List<ParameterTemplateGroupDTO> getParameterGroups() {
		return parameterGroups;
	}

	public List<ParameterTemplateTypeDTO> getParameterTypes() {
		return parameterTypes;
	}

	public List<ParameterTemplateValueDTO> getParameters() {
		return parameters;
	}

	public void setParameterGroups(List<ParameterTemplateGroupDTO> parameterGroups) {
		this.parameterGroups = parameterGroups;
	}

	public void setParameterTypes(List<ParameterTemplateTypeDTO> parameterTypes) {
		this.parameterTypes = parameterTypes;
	}

	public void setParameters(List<ParameterTemplateValueDTO> parameters) {
		this.parameters = parameters;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ParameterTemplateDTO)) return false;
		final ParameterTemplateDTO other = (ParameterTemplateDTO) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// can refuse to match a plain instance and equals stays symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$parameterGroups = this.getParameterGroups();
		final Object other$parameterGroups = other.getParameterGroups();
		// A null list matches only a null list, so null and an empty list count as different;
		// non-null lists use List.equals, which needs the same size and pairwise equal elements in
		// the same order.
		if (this$parameterGroups == null ? other$parameterGroups != null : !this$parameterGroups.equals(other$parameterGroups)) return false;
		final Object this$parameterTypes = this.getParameterTypes();
		final Object other$parameterTypes = other.getParameterTypes();
		if (this$parameterTypes == null ? other$parameterTypes != null : !this$parameterTypes.equals(other$parameterTypes)) return false;
		final Object this$parameters = this.getParameters();
		final Object other$parameters = other.getParameters();
		if (this$parameters == null ? other$parameters != null : !this$parameters.equals(other$parameters)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ParameterTemplateDTO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus the field's hash, with 43 standing in for
		// null; with all three lists null this gives ((1*59+43)*59+43)*59+43 = 357642, and larger
		// values simply wrap on int overflow.
		final int PRIME = 59;
		int result = 1;
		final Object $parameterGroups = this.getParameterGroups();
		result = result * PRIME + ($parameterGroups == null ? 43 : $parameterGroups.hashCode());
		final Object $parameterTypes = this.getParameterTypes();
		result = result * PRIME + ($parameterTypes == null ? 43 : $parameterTypes.hashCode());
		final Object $parameters = this.getParameters();
		result = result * PRIME + ($parameters == null ? 43 : $parameters.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ParameterTemplateDTO(parameterGroups=" + this.getParameterGroups() + ", parameterTypes=" + this.getParameterTypes() + ", parameters=" + this.getParameters() + ")";
	}
}
