/*
 * Carries one constant record as a mutable bean with ten private fields, each read and written
 * through a plain getter and setter that does no checking, defaulting or copying.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

public class ConstantDTO {

    /** 是否删除 */
    private Integer beenDeleted;
    /** 常量编码 */
    private String constantCode;
    /** 常量描述 */
    private String constantDescription;
    /** 常量值 */
    private String constantValue;
    /** create_time */
    private Long createTime;
    /** deleted_time */
    private Long deletedTime;
    /** id */
    private String id;
    /** last_change_time */
    private Long lastChangeTime;
    /** 状态 */
    private Integer status;
    /** tenant_id */
    private String tenantId;
	/**
	 * The field is a boxed Integer with no initial value, so this returns null until
	 * setBeenDeleted has been called.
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
	public String getConstantValue() {
		return constantValue;
	}
	public void setConstantValue(String constantValue) {
		this.constantValue = constantValue;
	}
	/**
	 * The three time fields are boxed Long values with no unit fixed here; each stays null until
	 * its setter runs.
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
	/**
	 * The id is stored and returned exactly as given; nothing here generates, trims or validates
	 * it.
	 */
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
	/**
	 * As with beenDeleted, status is a boxed Integer and reads as null until it is set.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * The tenant id is kept as an ordinary field with no default; no method here filters or checks
	 * by it.
	 */
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
    
    
}
