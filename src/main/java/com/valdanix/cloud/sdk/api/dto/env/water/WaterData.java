/*
 * Holds one water measurement reading for a device as a mutable bean. It has the same field names
 * and types as the oil reading class but shares no supertype with it, so a change to one is not
 * carried over to the other. Values pass through the setters and getters unchanged and unchecked,
 * and any field may be null.
 */
package com.valdanix.cloud.sdk.api.dto.env.water;

import java.util.Date;

public class WaterData {
    private String deviceId;
    private Date time;
    private String channelId;
    private String acsSource;
    private String measureType;
    /**
     * Its unit sits only in usedUnit, so the two must be set and read together for the number to
     * mean anything.
     */
    private Double usedVal;
    private String usedUnit;
    private Double remainVal;
    private String remainUnit;
    private Integer count;
    private Boolean newVal;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the same Date instance that was stored, so mutating the result changes this reading
     * as well.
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
     * May be null; unboxing it in a condition throws NullPointerException when unset.
     */
    public Boolean getNewVal() {
        return newVal;
    }

    public void setNewVal(Boolean newVal) {
        this.newVal = newVal;
    }
}
