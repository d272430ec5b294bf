/*
 * Extends the create-time model with an update time and a last-change time, both filled from one
 * timestamp.
 */
package com.valdanix.cloud.ccx.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class BaseSimpleCuModel<T> extends BaseSimpleModel<T> {

    @ApiModelProperty(hidden = true,value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(hidden = true,value = "更新时间（推荐）")
    private Date lastChangeTime;



    @Override
    public void setForSaveOrUpdate() {
        super.setForSaveOrUpdate();
        // Both update fields are set only while updateTime is still null, so a value supplied by
        // the caller survives a save. On a fresh object they share one Date with createTime.
        if (getUpdateTime() == null) {
            Date currentTime = getCurrentTime();
            setUpdateTime(currentTime);
            setLastChangeTime(currentTime);
        }
    }


    @Override
    public void setForUpdate() {
        // Overwrites both fields unconditionally. The Date comes from the instance's cached
        // timestamp, so repeated calls on one object write the same value.
        Date currentTime = getCurrentTime();
        setUpdateTime(currentTime);
        setLastChangeTime(currentTime);
    }


    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(Date lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }
}
