/*
 * Holds one user account record with its identifiers, credentials, single sign-on data, photo and
 * push ids, root flag, deletion flag, status and timestamps. Each field is a nullable value with a
 * plain getter and setter and no checks.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

public class UserInfo {
	/**
	 * 主键。
	 */
	private String id;
	/**
	 * 员工ID。
	 */
	private String staffId;

	/**
	 * 用户名称。
	 */
	private String userName;

	/**
	 * 用户密码。
	 */
	private String password;

	/**
	 * 是否使用单点登录。
	 */
	private Integer beenSsoLogin;

	/**
	 * 上次单点登录时间。
	 */
	private Long lastSsoLoginTime;

	/**
	 * 照片id。
	 */
	private String photoId;

	/**
	 * 移动推送消息Id。
	 */
	private String mobilePushMsgId;

	/**
	 * 是否超级管理员。
	 */
	private Integer isRoot;

	/**
	 * 是否删除。
	 */
	private Integer beenDeleted;

	/**
	 * 创建时间。
	 */
	private Long createTime;

	/**
	 * 最后一次更改时间。
	 */
	private Long lastChangeTime;

	/**
	 * 删除时间。
	 */
	private Long deletedTime;

	/**
	 * 状态。
	 */
	private Integer status;

	public Integer getBeenDeleted() {
		return beenDeleted;
	}

	public void setBeenDeleted(Integer beenDeleted) {
		this.beenDeleted = beenDeleted;
	}

	/**
	 * beenSsoLogin, like isRoot and beenDeleted, is an Integer rather than a Boolean. A null value
	 * means unset, and unboxing it to int throws NullPointerException.
	 */
	public Integer getBeenSsoLogin() {
		return beenSsoLogin;
	}

	public void setBeenSsoLogin(Integer beenSsoLogin) {
		this.beenSsoLogin = beenSsoLogin;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The accessor keeps the get prefix, so the bean property name is isRoot. Nothing in this
	 * class limits it to particular numbers.
	 */
	public Integer getIsRoot() {
		return isRoot;
	}

	public void setIsRoot(Integer isRoot) {
		this.isRoot = isRoot;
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

	public Long getLastChangeTime() {
		return lastChangeTime;
	}

	public void setLastChangeTime(Long lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

	/**
	 * lastSsoLoginTime, like the other Long times, has no unit stated here and stays null until it
	 * is set.
	 */
	public Long getLastSsoLoginTime() {
		return lastSsoLoginTime;
	}

	public void setLastSsoLoginTime(Long lastSsoLoginTime) {
		this.lastSsoLoginTime = lastSsoLoginTime;
	}

	public String getMobilePushMsgId() {
		return mobilePushMsgId;
	}

	public void setMobilePushMsgId(String mobilePushMsgId) {
		this.mobilePushMsgId = mobilePushMsgId;
	}

	/**
	 * Returns the stored password string exactly as it was set. This class does no hashing or
	 * checking of its own.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPhotoId() {
		return photoId;
	}

	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
