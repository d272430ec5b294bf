/*
 * Serializable carrier pairing a device code with a tenant id. Both fields are plain strings
 * exposed through getters and setters, start as null and are never validated.
 */
package com.valdanix.cloud.gds.dto;

import java.io.Serializable;

/**
 * 地址绑定设备dto模型
 *
 */
public class AddressDevice implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 设备code编号(唯一性设备)
	 */
	private String deviceCode;
	/**
	 * 租户id
	 */
	private String tenantId;
	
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
