/*
 * Holds one constant entry scoped to a tenant, as a code, a value and a description, plus an id, a
 * deletion flag, a status and three timestamps. Every field is a nullable wrapper or String that
 * changes only through its setter.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

public class ConstantDTO {

	/* 常量code */
	private String constantCode;
	
	/* 常量值 */
	private String constantValue;
	
	/* 常量描述 */
	private String constantDescription;
	
	/* id */
	private String id;
	
	/* 租户id */
	private String tenantId;
	
	/* 是否已删除 */
	private Integer beenDeleted;
	
	/* 创建时间 */
	private Long createTime;
	
	/* 最后一次更改时间 */
	private Long lastChangeTime;
	
	/* 已删除时间 */
	private Long deletedTime;
	
	/* 状态 */
	private Integer status;

	/**
	 * beenDeleted is an Integer, not a Boolean, and can be null. Unboxing it to int throws
	 * NullPointerException when it is unset, and this class places no limit on which numbers it
	 * holds.
	 */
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

	/**
	 * The value is always a String, so a caller that needs a number or a flag must convert it and
	 * handle text that does not parse.
	 */
	public String getConstantValue() {
		return constantValue;
	}

	public void setConstantValue(String constantValue) {
		this.constantValue = constantValue;
	}

	/**
	 * The Long times carry no unit or zone in this class and are returned exactly as they were
	 * set, null included.
	 */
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
