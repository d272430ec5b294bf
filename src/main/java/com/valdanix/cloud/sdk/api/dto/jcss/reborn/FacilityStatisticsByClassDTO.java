/*
 * Holds one row of facility statistics grouped by a classification type: the type's id and name, a
 * count, and a rate kept as text. Swagger annotations describe each field for API documentation.
 * Equals, hashCode and toString all read the same four fields through the getters, so they agree
 * on which values identify an instance.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Lombok skips generating any member that is already written out in the class, so the hand-written
 * accessors and methods below are the ones in effect.
 */
@Data
public class FacilityStatisticsByClassDTO {

	@ApiModelProperty("分类类型id")
	private String classTypeId;

	@ApiModelProperty("分类类型name")
	private String classTypeName;

	/**
	 * Boxed Integer, so it may be null; equals and hashCode treat null as a distinct value rather
	 * than as zero.
	 */
	@ApiModelProperty("分类小区个数")
	private Integer count;

	/**
	 * Stored as a String, so the number format (percent sign, decimals) is whatever the caller
	 * supplies, and nothing here checks it.
	 */
	@ApiModelProperty("覆盖率")
	private String rate;

	public String getClassTypeId() {
		return classTypeId;
	}

	public String getClassTypeName() {
		return classTypeName;
	}

	public Integer getCount() {
		return count;
	}

	public String getRate() {
		return rate;
	}

	public void setClassTypeId(String classTypeId) {
		this.classTypeId = classTypeId;
	}

	public void setClassTypeName(String classTypeName) {
		this.classTypeName = classTypeName;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public boolean equals(Object o) {
		if (o == this) return true;
		// Also rejects null, since instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof FacilityStatisticsByClassDTO)) return false;
		FacilityStatisticsByClassDTO other = (FacilityStatisticsByClassDTO) o;
		// The check is called on the other object with this as the argument, so a subclass's
		// stricter rule applies whichever side starts the comparison.
		if (!other.canEqual(this)) return false;
		Object this$classTypeId = getClassTypeId(), other$classTypeId = other.getClassTypeId();
		// Two nulls count as equal and a single null as unequal; the same pattern repeats for each
		// later field.
		if ((this$classTypeId == null) ? (other$classTypeId != null) : !this$classTypeId.equals(other$classTypeId))
			return false;
		Object this$classTypeName = getClassTypeName(), other$classTypeName = other.getClassTypeName();
		if ((this$classTypeName == null) ? (other$classTypeName != null) : !this$classTypeName.equals(other$classTypeName))
			return false;
		Object this$count = getCount(), other$count = other.getCount();
		if ((this$count == null) ? (other$count != null) : !this$count.equals(other$count)) return false;
		Object this$rate = getRate(), other$rate = other.getRate();
		// The rate is compared as text, so "50%" and "50.0%" are not equal.
		return !((this$rate == null) ? (other$rate != null) : !this$rate.equals(other$rate));
	}

	/**
	 * A subclass that overrides this can refuse equality with a plain instance, which keeps equals
	 * symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FacilityStatisticsByClassDTO;
	}

	/**
	 * A null field adds 43 at its step. With all four fields null the result is
	 * 1→102→6061→357642→21100921.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $classTypeId = getClassTypeId();
		result = result * 59 + (($classTypeId == null) ? 43 : $classTypeId.hashCode());
		Object $classTypeName = getClassTypeName();
		result = result * 59 + (($classTypeName == null) ? 43 : $classTypeName.hashCode());
		Object $count = getCount();
		result = result * 59 + (($count == null) ? 43 : $count.hashCode());
		Object $rate = getRate();
		result = result * 59 + (($rate == null) ? 43 : $rate.hashCode());
		return result;
	}

	public String toString() {
		// Null fields print as the text null, for example count=null.
		return "FacilityStatisticsByClassDTO(classTypeId=" + getClassTypeId() + ", classTypeName=" + getClassTypeName() + ", count=" + getCount() + ", rate=" + getRate() + ")";
	}
}
