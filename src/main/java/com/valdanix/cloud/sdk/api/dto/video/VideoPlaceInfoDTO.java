/*
 * Holds the site data that the device and channel DTOs build on. It covers tenant, site ID, code,
 * name and parent ID, network type, a usage-limit flag with its limit value, billing mode and
 * business URL. VideoDeviceInfoDTO and VideoInfoDTO extend it, so they inherit these fields and
 * Serializable. Its methods are plain getters and setters plus a toString.
 */
package com.valdanix.cloud.sdk.api.dto.video;

import java.io.Serializable;

/**
 * <pre>
 *
 * Title:         场地信息    <br>
 * </pre>
 */
public class VideoPlaceInfoDTO implements Serializable {

    /**
     * 租户Id
     */
    private String tenantId;

    /**
     * 场地Id
     */
    private String videoPlaceId;
    /**
     * 场地编号
     */
    private String videoPlaceCode;
    /**
     * 场地名称
     */
    private String videoPlaceName;
    /**
     * 网络类型
     */
    private String netWorkStyle;
    /**
     * 判断使用期限
     */
    private Boolean isLimitTime;
    /**
     * 设备使期限
     */
    private Long limitTime;
    /**
     * 计费模式
     */
    private String unit;
    /**
     * 父Id
     */
    private String videoPlaceParentId;
    /***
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

    public Boolean getIsLimitTime() {
        return isLimitTime;
    }

    /**
     * The parameter is named limitTime, but it writes only the isLimitTime flag, not the Long
     * limitTime field.
     */
    public void setIsLimitTime(Boolean limitTime) {
        isLimitTime = limitTime;
    }

    /**
     * Returned as a nullable Long; nothing here ties it to isLimitTime, so the flag and the value
     * are read and set separately.
     */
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

    /**
     * Prints all ten site fields with no masking; unset fields appear as the text null, with
     * string fields shown as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "VideoPlaceInfoDTO{" +
                "tenantId='" + tenantId + '\'' +
                ", videoPlaceId='" + videoPlaceId + '\'' +
                ", videoPlaceCode='" + videoPlaceCode + '\'' +
                ", videoPlaceName='" + videoPlaceName + '\'' +
                ", netWorkStyle='" + netWorkStyle + '\'' +
                ", isLimitTime=" + isLimitTime +
                ", limitTime=" + limitTime +
                ", unit='" + unit + '\'' +
                ", videoPlaceParentId='" + videoPlaceParentId + '\'' +
                ", businessUrl='" + businessUrl + '\'' +
                '}';
    }
}
