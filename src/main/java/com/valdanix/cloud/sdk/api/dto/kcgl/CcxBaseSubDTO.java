/*
 * Extends the base DTO with one untyped sub-table value and bases equality, hashing and text
 * output on that value alone.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

/**
 * DTO 基类
 *
 */
public class CcxBaseSubDTO<T> extends CcxBaseDTO<T> {

	private Object subTableField;

	public Object getSubTableField() {
		return subTableField;
	}

	public void setSubTableField(Object subTableField) {
		this.subTableField = subTableField;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CcxBaseSubDTO)) return false;
		final CcxBaseSubDTO<?> other = (CcxBaseSubDTO<?>) o;
		// A subclass that overrides canEqual can refuse equality here, which keeps equals
		// symmetric across the hierarchy.
		if (!other.canEqual(this)) return false;
		final Object this$subTableField = this.getSubTableField();
		final Object other$subTableField = other.getSubTableField();
		if (this$subTableField == null ? other$subTableField != null : !this$subTableField.equals(other$subTableField))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof CcxBaseSubDTO;
	}

	@Override
	public int hashCode() {
		// Inherited fields and the type argument play no part, and a null field hashes to 1*59+43
		// = 102.
		final int PRIME = 59;
		int result = 1;
		final Object $subTableField = this.getSubTableField();
		result = result * PRIME + ($subTableField == null ? 43 : $subTableField.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CcxBaseSubDTO(subTableField=" + this.getSubTableField() + ")";
	}
}
