/*
 * Serializable pair of a device code and a tenant id, filled through the two-argument constructor
 * or the setters; neither value is checked for null.
 */
package com.valdanix.cloud.sdk.api.dto.gds;

import java.io.Serializable;

/**
 * @Description gds返回地址的dto
 */
public class AddressDevice implements Serializable {

	/**
	 * Fixed version id; changing it stops streams written with the old value from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	
	//设备code
	private String deviceCode;
	//租户id
	private String tenantId;
	
	
	public AddressDevice() {
		
	}
	
	public AddressDevice(String deviceCode, String tenantId) {
		this.deviceCode = deviceCode;
		this.tenantId = tenantId;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
