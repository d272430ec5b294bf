/*
 * Carries a user account record: login name and password, staff link, permission scopes, SSO login
 * state, push and messaging identifiers, a root flag, status and deletion bookkeeping. Every field
 * is a private slot with a matching getter and setter and no validation, so values pass through
 * exactly as they were set. The flags and timestamps use Integer and Long wrappers, so each one
 * reads as null until it is set.
 */
package com.valdanix.cloud.rap.core.dto.management.user;

public class UserShortDTO {

	/**
	 * staffId and staffName are stored independently; this class does not keep them consistent
	 * with each other.
	 */
	private String staffId;

    private String userName;

    private String password;

    /**
     * Both scope fields are free-form Strings; their format is neither parsed nor checked here.
     */
    private String customScope;

    private String permissionScope;

    private String staffName;

    /**
     * 最后一次sso登录系统的时间 用于记录用户最后一次登录系统的时间
     */
    private Long lastSsoLoginTime;

    /**
     * 是否sso方式登录本系统，如果sso登录并且业务系统配置为唯一则被顶掉
     */
    private Integer beenSsoLogin;

    /**
     * 录用户是否为系统超级管理员标示，标示为1的人员，不受任何权限控制，具有全系统管理权限
     */
    private Integer isRoot;

    /**
     * 融连账号，用于登录和用户联系
     */
    private String rongLianAccount;

    private String photoId;

    /**
     * 移动端消息推送绑定id对应 百度push绑定的 userId+channelId
     */
    private String mobilePushMsgId;

    /**
     * Status is an Integer with no values defined in this class, so callers must handle null and
     * any number.
     */
    private Integer status;

    /**
     * 该用户对应的im系统的token
     */
    private String imToken;

    private String id;

    private Long createTime;

    private Long lastChangeTime;

    /**
     * beenDeleted and deletedTime are set separately; nothing here updates one when the other
     * changes.
     */
    private Integer beenDeleted;

    private Long deletedTime;

	public String getImToken() {
		return imToken;
	}

	public void setImToken(String imToken) {
		this.imToken = imToken;
	}

	public Integer getBeenDeleted() {
		return beenDeleted;
	}

	public void setBeenDeleted(Integer beenDeleted) {
		this.beenDeleted = beenDeleted;
	}

	/**
	 * An Integer flag that may be null; the displacement rule in its field comment is not enforced
	 * by this class.
	 */
	public Integer getBeenSsoLogin() {
		return beenSsoLogin;
	}

	public void setBeenSsoLogin(Integer beenSsoLogin) {
		this.beenSsoLogin = beenSsoLogin;
	}

	public String getCustomScope() {
		return customScope;
	}

	public void setCustomScope(String customScope) {
		this.customScope = customScope;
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

	/**
	 * Because the getter is named getIsRoot, the JavaBean property is isRoot rather than root.
	 * Callers compare the value with 1 and must handle null themselves.
	 */
	public Integer getIsRoot() {
		return isRoot;
	}

	public void setIsRoot(Integer isRoot) {
		this.isRoot = isRoot;
	}

	public Long getLastChangeTime() {
		return lastChangeTime;
	}

	public void setLastChangeTime(Long lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

	/**
	 * Returns null until a login time has been set; no update happens automatically when
	 * beenSsoLogin changes.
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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPermissionScope() {
		return permissionScope;
	}

	/**
	 * The value is stored exactly as given, with no merge with or check against customScope.
	 */
	public void setPermissionScope(String permissionScope) {
		this.permissionScope = permissionScope;
	}

	public String getPhotoId() {
		return photoId;
	}

	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}

	public String getRongLianAccount() {
		return rongLianAccount;
	}

	public void setRongLianAccount(String rongLianAccount) {
		this.rongLianAccount = rongLianAccount;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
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
