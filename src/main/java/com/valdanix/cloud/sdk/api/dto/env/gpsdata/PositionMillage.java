/*
 * Holds a device code paired with a mileage value, set through the constructor or setters.
 */
package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

/**
 * 车辆位置里程信息
 */
public class PositionMillage {
	
	private String deviceCode;
	
	/**
	 * Primitive, so it reads 0.0 until set.
	 */
	private double millage;
	
	public PositionMillage() {}
	
	public PositionMillage(String deviceCode, double millage) {
		this.deviceCode = deviceCode;
		this.millage = millage;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public double getMillage() {
		return millage;
	}

	public void setMillage(double millage) {
		this.millage = millage;
	}

}
