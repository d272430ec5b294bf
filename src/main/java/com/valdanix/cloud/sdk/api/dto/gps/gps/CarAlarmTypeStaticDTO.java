/*
 * Holds a count for one alarm type: a type name, a type code and a Long count, with Swagger
 * annotations describing each property in API docs. equals and hashCode cover all three fields in
 * the same order, so equal objects hash alike. canEqual lets a subclass refuse equality with this
 * class.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 报警统计对象
 */
public class CarAlarmTypeStaticDTO {

	@ApiModelProperty(value = "报警类型名称")
	private String alarmTypeName;
	
	@ApiModelProperty(value = "报警类型Code")
	private String alarmTypeCode;
	
	/**
	 * Boxed Long, so the count may be null as well as zero; equals treats null and 0L as
	 * different.
	 */
	@ApiModelProperty(value = "报警数量")
	private Long alarmNums;

	public String getAlarmTypeName() {
		return this.alarmTypeName;
	}

	public String getAlarmTypeCode() {
		return this.alarmTypeCode;
	}

	public Long getAlarmNums() {
		return this.alarmNums;
	}

	public void setAlarmTypeName(String alarmTypeName) {
		this.alarmTypeName = alarmTypeName;
	}

	public void setAlarmTypeCode(String alarmTypeCode) {
		this.alarmTypeCode = alarmTypeCode;
	}

	public void setAlarmNums(Long alarmNums) {
		this.alarmNums = alarmNums;
	}

	public boolean equals(final Object o) {
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without throwing.
		if (!(o instanceof CarAlarmTypeStaticDTO))
			return false;
		final CarAlarmTypeStaticDTO other = (CarAlarmTypeStaticDTO) o;
		// Checking through the other object keeps equality symmetric when a subclass overrides
		// canEqual.
		if (!other.canEqual(this))
			return false;
		final Object this$alarmTypeName = this.getAlarmTypeName();
		final Object other$alarmTypeName = other.getAlarmTypeName();
		// Ternary form of the null-safe check: both null passes, one null fails, otherwise equals
		// decides.
		if (this$alarmTypeName == null ? other$alarmTypeName != null
				: !this$alarmTypeName.equals(other$alarmTypeName))
			return false;
		final Object this$alarmTypeCode = this.getAlarmTypeCode();
		final Object other$alarmTypeCode = other.getAlarmTypeCode();
		if (this$alarmTypeCode == null ? other$alarmTypeCode != null
				: !this$alarmTypeCode.equals(other$alarmTypeCode))
			return false;
		final Object this$alarmNums = this.getAlarmNums();
		final Object other$alarmNums = other.getAlarmNums();
		// Long.equals compares the numeric value, so two separately boxed counts of 5L match.
		if (this$alarmNums == null ? other$alarmNums != null : !this$alarmNums.equals(other$alarmNums))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof CarAlarmTypeStaticDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// All-null example: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
		int result = 1;
		final Object $alarmTypeName = this.getAlarmTypeName();
		result = result * PRIME + ($alarmTypeName == null ? 43 : $alarmTypeName.hashCode());
		final Object $alarmTypeCode = this.getAlarmTypeCode();
		result = result * PRIME + ($alarmTypeCode == null ? 43 : $alarmTypeCode.hashCode());
		final Object $alarmNums = this.getAlarmNums();
		result = result * PRIME + ($alarmNums == null ? 43 : $alarmNums.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, with null fields shown as the text null.
		return "CarAlarmTypeStaticDTO(alarmTypeName=" + this.getAlarmTypeName() + ", alarmTypeCode="
				+ this.getAlarmTypeCode() + ", alarmNums=" + this.getAlarmNums() + ")";
	}

}
