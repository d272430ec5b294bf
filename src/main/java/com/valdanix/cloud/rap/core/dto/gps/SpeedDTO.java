/*
 * Holds one average-speed value for a car code and an hour label; hour is a plain String whose
 * format is not checked here, and avgSpeed is an Integer that may be null.
 */
package com.valdanix.cloud.rap.core.dto.gps;

public class SpeedDTO {
	
	private Integer  avgSpeed;
	
	private String carCode;
	
	private String hour;

	public Integer getAvgSpeed() {
		return avgSpeed;
	}

	public void setAvgSpeed(Integer avgSpeed) {
		this.avgSpeed = avgSpeed;
	}

	public String getCarCode() {
		return carCode;
	}

	public void setCarCode(String carCode) {
		this.carCode = carCode;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

}
