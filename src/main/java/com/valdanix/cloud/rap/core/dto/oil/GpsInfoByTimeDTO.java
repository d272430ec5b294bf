/*
 * Wraps a single GpsData value under a data property, with its getter and setter.
 */
package com.valdanix.cloud.rap.core.dto.oil;

public class GpsInfoByTimeDTO {
	
	private GpsData data;

	public GpsData getData() {
		return data;
	}

	public void setData(GpsData data) {
		this.data = data;
	}
}
