/*
 * Carries one device's record as a mutable bean: identity and codes, the owning tenant, the linked
 * main device and car, the manufacturer contact, lifecycle flags and timestamps. Every field is a
 * boxed type or a String, so any of them may be null, and a new instance has all of them null.
 * Each getter returns its field as stored, and each setter overwrites it without checks, so
 * callers can fill and read fields in any order. No method derives one field from another, so
 * related fields match only if the caller sets them to match.
 */
package com.valdanix.cloud.rap.core.dto.car;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled through
 * the setters.
 */
public class DeviceDTO {

	// 删除标识（0：未删除,1：用户删除,2:删除）
	private java.lang.Integer beenDeleted;

	// 设备厂商联系人
	private java.lang.String bfContactPerson;

	// 设备厂商联系电话
	private java.lang.String bfContactPhoneNo;

	// 设备厂商
	private java.lang.String buildFactory;

	// 接入系统 Id
	private java.lang.String businessSystemId;

	// 设备编号
	private java.lang.String code;

	// 创建时间
	private java.lang.Long createTime;

	// 是否是默认设备
	private java.lang.Boolean defaultFlag;

	// 删除时间
	private java.lang.Long deletedTime;

	// 设备数据类型
	private java.lang.String deviceDataType;

	/**
	 * Set independently of deviceDataType, and nothing here keeps the two in step, so a caller
	 * that changes one has to update the other itself if they are meant to match.
	 */
	private java.lang.String deviceDataTypeStr;

	// 设备主键
	private java.lang.String id;

	// 最后更新时间
	private java.lang.Long lastChangeTime;

	// 主体设备所编号
	private java.lang.String mainDeviceCode;

	// 主体设备所有id
	private java.lang.String mainDeviceId;

	// 设备主名称
	private java.lang.String name;

	// 原来的编号（用于设备的转让）
	private java.lang.String originalCode;

	// 设备的电话号码
	private java.lang.String phoneNo;

	// 设备状态
	private java.lang.Integer status;

	// 所属企业的主键
	private java.lang.String tenantId;

	// Token
	private java.lang.String token;

	// 已转让标识(0:未转让，1 已转让)
	private java.lang.Boolean transferFlag;

	// 设备类型
	private java.lang.String type;

	/**
	 * Like deviceDataTypeStr, this is stored separately from type, and no setter updates one from
	 * the other.
	 */
	private java.lang.String typeStr;

	// 上传标识(0:未上传，1 已上传)
	private java.lang.Boolean uploadFlag;

	// 使用年限
	private java.lang.Integer usingYears;
	
	// 设备状态
	private java.lang.Integer deviceStatus;
	
	/**
	 * Paired by name with deviceStatus, but the two are separate fields, and setting either one
	 * leaves the other unchanged.
	 */
	private String deviceStatusName;

	// 车id
	private String carId;

	/**
	 * Returns null until setDeviceStatusName has been called, because nothing else assigns this
	 * field.
	 */
	public String getDeviceStatusName() {
		return deviceStatusName;
	}

	public void setDeviceStatusName(String deviceStatusName) {
		this.deviceStatusName = deviceStatusName;
	}

	/**
	 * carId is stored apart from mainDeviceId and mainDeviceCode, and no method links or checks
	 * them against each other.
	 */
	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	/**
	 * Distinct from status, which carries the same field comment; each has its own getter and
	 * setter, and neither reads the other.
	 */
	public java.lang.Integer getDeviceStatus() {
		return deviceStatus;
	}

	public void setDeviceStatus(java.lang.Integer deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	public java.lang.Integer getBeenDeleted() {
		return beenDeleted;
	}

	/**
	 * Accepts any Integer, including null or values outside the 0, 1, 2 codes listed in the field
	 * comment, because no range is checked here.
	 */
	public void setBeenDeleted(java.lang.Integer beenDeleted) {
		this.beenDeleted = beenDeleted;
	}

	public java.lang.String getBfContactPerson() {
		return bfContactPerson;
	}

	public void setBfContactPerson(java.lang.String bfContactPerson) {
		this.bfContactPerson = bfContactPerson;
	}

	public java.lang.String getBfContactPhoneNo() {
		return bfContactPhoneNo;
	}

	public void setBfContactPhoneNo(java.lang.String bfContactPhoneNo) {
		this.bfContactPhoneNo = bfContactPhoneNo;
	}

	public java.lang.String getBuildFactory() {
		return buildFactory;
	}

	public void setBuildFactory(java.lang.String buildFactory) {
		this.buildFactory = buildFactory;
	}

	public java.lang.String getBusinessSystemId() {
		return businessSystemId;
	}

	public void setBusinessSystemId(java.lang.String businessSystemId) {
		this.businessSystemId = businessSystemId;
	}

	public java.lang.String getCode() {
		return code;
	}

	public void setCode(java.lang.String code) {
		this.code = code;
	}

	public java.lang.Long getCreateTime() {
		return createTime;
	}

	/**
	 * Timestamps are plain Long values; this class fixes no unit or epoch, and null means the time
	 * has not been set.
	 */
	public void setCreateTime(java.lang.Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Returns the boxed Boolean, so unboxing a null result into a primitive boolean throws
	 * NullPointerException.
	 */
	public java.lang.Boolean getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(java.lang.Boolean defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public java.lang.Long getDeletedTime() {
		return deletedTime;
	}

	/**
	 * deletedTime is independent of beenDeleted: setting one does not change the other.
	 */
	public void setDeletedTime(java.lang.Long deletedTime) {
		this.deletedTime = deletedTime;
	}

	public java.lang.String getDeviceDataType() {
		return deviceDataType;
	}

	public void setDeviceDataType(java.lang.String deviceDataType) {
		this.deviceDataType = deviceDataType;
	}

	public java.lang.String getDeviceDataTypeStr() {
		return deviceDataTypeStr;
	}

	public void setDeviceDataTypeStr(java.lang.String deviceDataTypeStr) {
		this.deviceDataTypeStr = deviceDataTypeStr;
	}

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
	}

	public java.lang.Long getLastChangeTime() {
		return lastChangeTime;
	}

	public void setLastChangeTime(java.lang.Long lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

	public java.lang.String getMainDeviceCode() {
		return mainDeviceCode;
	}

	public void setMainDeviceCode(java.lang.String mainDeviceCode) {
		this.mainDeviceCode = mainDeviceCode;
	}

	public java.lang.String getMainDeviceId() {
		return mainDeviceId;
	}

	public void setMainDeviceId(java.lang.String mainDeviceId) {
		this.mainDeviceId = mainDeviceId;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	public java.lang.String getOriginalCode() {
		return originalCode;
	}

	/**
	 * originalCode is kept separately from code, and setting code does not copy the old value
	 * here.
	 */
	public void setOriginalCode(java.lang.String originalCode) {
		this.originalCode = originalCode;
	}

	public java.lang.String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(java.lang.String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public java.lang.Integer getStatus() {
		return status;
	}

	public void setStatus(java.lang.Integer status) {
		this.status = status;
	}

	public java.lang.String getTenantId() {
		return tenantId;
	}

	public void setTenantId(java.lang.String tenantId) {
		this.tenantId = tenantId;
	}

	public java.lang.String getToken() {
		return token;
	}

	/**
	 * The token is stored as a plain String and returned unchanged by getToken.
	 */
	public void setToken(java.lang.String token) {
		this.token = token;
	}

	public java.lang.Boolean getTransferFlag() {
		return transferFlag;
	}

	/**
	 * A null transferFlag is distinct from false, so callers that branch on it have to handle the
	 * unset case.
	 */
	public void setTransferFlag(java.lang.Boolean transferFlag) {
		this.transferFlag = transferFlag;
	}

	public java.lang.String getType() {
		return type;
	}

	public void setType(java.lang.String type) {
		this.type = type;
	}

	public java.lang.String getTypeStr() {
		return typeStr;
	}

	public void setTypeStr(java.lang.String typeStr) {
		this.typeStr = typeStr;
	}

	public java.lang.Boolean getUploadFlag() {
		return uploadFlag;
	}

	/**
	 * Works like the other Boolean setters: null is accepted and stored as is.
	 */
	public void setUploadFlag(java.lang.Boolean uploadFlag) {
		this.uploadFlag = uploadFlag;
	}

	public java.lang.Integer getUsingYears() {
		return usingYears;
	}

	/**
	 * Any Integer is accepted, including zero, negative numbers and null.
	 */
	public void setUsingYears(java.lang.Integer usingYears) {
		this.usingYears = usingYears;
	}

}
