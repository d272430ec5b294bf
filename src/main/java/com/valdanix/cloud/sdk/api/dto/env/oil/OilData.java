/*
 * Holds one oil measurement reading for a device as a mutable bean. Callers fill it through the
 * setters and read it back through the getters, with no validation or derived values. Every field
 * is a reference type, so any of them can be null when unset.
 */
package com.valdanix.cloud.sdk.api.dto.env.oil;

import java.util.Date;

public class OilData {
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 时间
     */
    private Date time;
    /**
     * 数据通道ID
     */
    private String channelId;
    private String acsSource;
    /**
     * 测量数据类别
     */
    private String measureType;
    /**
     * 累计值
     */
    private Double usedVal;
    /**
     * 累计值单位
     */
    private String usedUnit;
    /**
     * Pairs with remainUnit the way usedVal pairs with usedUnit; the number carries no unit of its
     * own, so set both together.
     */
    private Double remainVal;
    private String remainUnit;
    /**
     * Boxed so that null can mean not supplied; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer count;
    /**
     * 是否新上报的值
     */
    private Boolean newVal;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so a caller that mutates it also
     * changes this object; setTime likewise keeps the caller's instance.
     */
    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAcsSource() {
        return acsSource;
    }

    public void setAcsSource(String acsSource) {
        this.acsSource = acsSource;
    }

    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public Double getUsedVal() {
        return usedVal;
    }

    public void setUsedVal(Double usedVal) {
        this.usedVal = usedVal;
    }

    public String getUsedUnit() {
        return usedUnit;
    }

    public void setUsedUnit(String usedUnit) {
        this.usedUnit = usedUnit;
    }

    public Double getRemainVal() {
        return remainVal;
    }

    public void setRemainVal(Double remainVal) {
        this.remainVal = remainVal;
    }

    public String getRemainUnit() {
        return remainUnit;
    }

    public void setRemainUnit(String remainUnit) {
        this.remainUnit = remainUnit;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * May return null; using the result directly in a condition unboxes it and throws
     * NullPointerException when unset, so test it with Boolean.TRUE.equals.
     */
    public Boolean getNewVal() {
        return newVal;
    }

    public void setNewVal(Boolean newVal) {
        this.newVal = newVal;
    }
}
