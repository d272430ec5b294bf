/*
 * Holds one video place record: tenant, id, code and name, network type, an optional time limit, a
 * parent reference and a business URL. It has no framework annotations and does not extend
 * BaseDto. Every field is a plain getter and setter pair with no checks.
 */
package com.valdanix.cloud.vis.base.dto.video;

public class VideoPlaceInfoDto {
	/**
     * 租户
     */
    private String tenantId;
    /**
     * 视频位置编码
     */
    private String videoPlaceId;
    /**
     * The Javadoc above videoPlaceId describes a place code, yet videoPlaceCode is a separate
     * field, and neither is filled from the other.
     */
    private String videoPlaceCode;
    private String videoPlaceName;
	/**
	 * 网络性质
	 */
    private String netWorkStyle;
    /**
     * 是否限制时间
     */
    private Boolean isLimitTime;
    /**
     * 限制时间
     */
    private Long limitTime;
    /**
     * Free text kept beside limitTime; nothing here reads the two together or converts limitTime
     * by it.
     */
    private String unit;
    /**
     * 父级code
     */
    private String videoPlaceParentId;
    /**
     * 业务地址
     */
    private String businessUrl;
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	public String getVideoPlaceId() {
		return videoPlaceId;
	}
	public void setVideoPlaceId(String videoPlaceId) {
		this.videoPlaceId = videoPlaceId;
	}
	public String getVideoPlaceCode() {
		return videoPlaceCode;
	}
	public void setVideoPlaceCode(String videoPlaceCode) {
		this.videoPlaceCode = videoPlaceCode;
	}
	public String getVideoPlaceName() {
		return videoPlaceName;
	}
	public void setVideoPlaceName(String videoPlaceName) {
		this.videoPlaceName = videoPlaceName;
	}
	public String getNetWorkStyle() {
		return netWorkStyle;
	}
	public void setNetWorkStyle(String netWorkStyle) {
		this.netWorkStyle = netWorkStyle;
	}
	/**
	 * isLimitTime is a boxed Boolean that is null until set, and limitTime can also be null, so
	 * check both before using the limit.
	 */
	public Boolean getIsLimitTime() {
		return isLimitTime;
	}
	public void setIsLimitTime(Boolean isLimitTime) {
		this.isLimitTime = isLimitTime;
	}
	public Long getLimitTime() {
		return limitTime;
	}
	public void setLimitTime(Long limitTime) {
		this.limitTime = limitTime;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	/**
	 * Refers to a parent place; nothing here resolves or checks the value, and null is allowed.
	 */
	public String getVideoPlaceParentId() {
		return videoPlaceParentId;
	}
	public void setVideoPlaceParentId(String videoPlaceParentId) {
		this.videoPlaceParentId = videoPlaceParentId;
	}
	public String getBusinessUrl() {
		return businessUrl;
	}
	public void setBusinessUrl(String businessUrl) {
		this.businessUrl = businessUrl;
	}
     
}
