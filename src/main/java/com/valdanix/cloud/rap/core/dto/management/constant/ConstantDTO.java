/*
 * Holds one constant entry (code, value, description) together with record bookkeeping: tenant,
 * status, a deletion flag and timestamps, all exposed through plain getters and setters with no
 * logic.
 */
package com.valdanix.cloud.rap.core.dto.management.constant;

public class ConstantDTO {
	/**
	 * The deletion flag is an Integer, not a boolean, so it can be null or any number; deletedTime
	 * is a separate field and is not set with it.
	 */
	private Integer beenDeleted;
	private String constantCode;
	private String constantDescription;
	/**
	 * The value is kept as a String for every constant, so callers convert it to the type they
	 * need.
	 */
	private String constantValue;
	/**
	 * The timestamps are Long wrappers, so an unset time is null rather than zero.
	 */
	private Long createTime;
	private Long deletedTime;
	private String id;
	private Long lastChangeTime;
	private Integer status;
	/**
	 * The tenant id is only stored here; nothing in this class filters or checks by it.
	 */
	private String tenantId;
	public Integer getBeenDeleted() {
		return beenDeleted;
	}
	public void setBeenDeleted(Integer beenDeleted) {
		this.beenDeleted = beenDeleted;
	}
	public String getConstantCode() {
		return constantCode;
	}
	public void setConstantCode(String constantCode) {
		this.constantCode = constantCode;
	}
	public String getConstantDescription() {
		return constantDescription;
	}
	public void setConstantDescription(String constantDescription) {
		this.constantDescription = constantDescription;
	}
	public String getConstantValue() {
		return constantValue;
	}
	public void setConstantValue(String constantValue) {
		this.constantValue = constantValue;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Long getDeletedTime() {
		return deletedTime;
	}
	public void setDeletedTime(Long deletedTime) {
		this.deletedTime = deletedTime;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Long getLastChangeTime() {
		return lastChangeTime;
	}
	public void setLastChangeTime(Long lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	
}
