/*
 * Carries one vehicle lease change: the vehicle id, a flag telling whether the change starts a
 * lease, the using and owning unit ids, and the vehicle nature. The Swagger annotations describe
 * each field for generated API documentation, and Serializable lets instances be serialized.
 * Equality and hashing are by value over all five fields, read through the getters in the same
 * order, so equal instances hash alike and can serve as set members or map keys.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 车辆出租变更dto
 *
 */

public class CarLeaseUpdateDTO implements Serializable {

	/**
	 * 车辆id
	 */
	@ApiModelProperty("车辆id")
	private String carId;

	/**
	 * 车辆租赁-是否是租赁开始, true 表示租赁开始
	 */
	@ApiModelProperty("车辆租赁-是否是租赁开始, true 表示租赁开始")
	public Boolean leaseStartFlag;

	/**
	 * 使用单位ID
	 */
	@ApiModelProperty("使用单位ID")
	private String useUnitId;
	
	/**
	 * 所属单位ID
	 */
	@ApiModelProperty("所属单位ID")
	private String belongUnitId;

	/**
	 * 车辆性质
	 */
	@ApiModelProperty("车辆性质")
	private String carProperty;

	public String getCarId() {
		return carId;
	}

	/**
	 * Returns null when the flag was never set, so unboxing the result straight to a primitive
	 * boolean would throw a NullPointerException.
	 */
	public Boolean getLeaseStartFlag() {
		return leaseStartFlag;
	}

	public String getUseUnitId() {
		return useUnitId;
	}

	public String getBelongUnitId() {
		return belongUnitId;
	}

	public String getCarProperty() {
		return carProperty;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public void setLeaseStartFlag(Boolean leaseStartFlag) {
		this.leaseStartFlag = leaseStartFlag;
	}

	public void setUseUnitId(String useUnitId) {
		this.useUnitId = useUnitId;
	}

	public void setBelongUnitId(String belongUnitId) {
		this.belongUnitId = belongUnitId;
	}

	public void setCarProperty(String carProperty) {
		this.carProperty = carProperty;
	}


	/**
	 * Two instances are equal only if all five fields match, with a null field matching only
	 * another null.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CarLeaseUpdateDTO)) return false;
		final CarLeaseUpdateDTO other = (CarLeaseUpdateDTO) o;
		// Asking the other object's canEqual as well keeps equals symmetric if a subclass
		// overrides canEqual to reject plain instances of this class.
		if (!other.canEqual(this)) return false;
		final Object this$carId = this.getCarId();
		final Object other$carId = other.getCarId();
		// The ternary avoids calling equals on a null field; the same pattern repeats for each
		// field below.
		if (this$carId == null ? other$carId != null : !this$carId.equals(other$carId)) return false;
		final Object this$leaseStartFlag = this.getLeaseStartFlag();
		final Object other$leaseStartFlag = other.getLeaseStartFlag();
		if (this$leaseStartFlag == null ? other$leaseStartFlag != null : !this$leaseStartFlag.equals(other$leaseStartFlag))
			return false;
		final Object this$useUnitId = this.getUseUnitId();
		final Object other$useUnitId = other.getUseUnitId();
		if (this$useUnitId == null ? other$useUnitId != null : !this$useUnitId.equals(other$useUnitId)) return false;
		final Object this$belongUnitId = this.getBelongUnitId();
		final Object other$belongUnitId = other.getBelongUnitId();
		if (this$belongUnitId == null ? other$belongUnitId != null : !this$belongUnitId.equals(other$belongUnitId))
			return false;
		final Object this$carProperty = this.getCarProperty();
		final Object other$carProperty = other.getCarProperty();
		if (this$carProperty == null ? other$carProperty != null : !this$carProperty.equals(other$carProperty))
			return false;
		return true;
	}

	/**
	 * Subclasses that add fields to equality should override this to accept only their own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CarLeaseUpdateDTO;
	}

	/**
	 * Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's hash,
	 * or 43 when it is null. With all fields null this gives 102, 6061, 357642, 21100921 and
	 * finally 1244954382; with real strings the sums can overflow and wrap silently, which still
	 * gives a consistent result.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $carId = this.getCarId();
		result = result * PRIME + ($carId == null ? 43 : $carId.hashCode());
		final Object $leaseStartFlag = this.getLeaseStartFlag();
		result = result * PRIME + ($leaseStartFlag == null ? 43 : $leaseStartFlag.hashCode());
		final Object $useUnitId = this.getUseUnitId();
		result = result * PRIME + ($useUnitId == null ? 43 : $useUnitId.hashCode());
		final Object $belongUnitId = this.getBelongUnitId();
		result = result * PRIME + ($belongUnitId == null ? 43 : $belongUnitId.hashCode());
		final Object $carProperty = this.getCarProperty();
		result = result * PRIME + ($carProperty == null ? 43 : $carProperty.hashCode());
		return result;
	}

	/**
	 * Null fields are printed as the text null.
	 */
	public String toString() {
		return "CarLeaseUpdateDTO(carId=" + this.getCarId() + ", leaseStartFlag=" + this.getLeaseStartFlag() + ", useUnitId=" + this.getUseUnitId() + ", belongUnitId=" + this.getBelongUnitId() + ", carProperty=" + this.getCarProperty() + ")";
	}


}
