/*
 * Adds a creation time and a cached clock reading per instance, which subclasses use so that every
 * timestamp written during one lifecycle call matches.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Transient;

public class BaseSimpleModel<T> extends BaseModel<T> {

    @ApiModelProperty(hidden = true,value = "创建时间")
    private Date createTime;

    /**
     * Not a column (Transient) and not serialized; it is filled lazily by getCurrentTime and never
     * cleared.
     */
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    @Transient
    private Date currentTime;

    @Override
    public void setForSaveOrUpdate() {
        // Id generation in the parent runs first. createTime is filled only when null, so a
        // creation time supplied by the caller is kept.
        super.setForSaveOrUpdate();
        if (getCreateTime() == null) {
            setCreateTime(getCurrentTime());
        }
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }



    // One timestamp per instance, so time fields set together get the same value
    protected Date getCurrentTime(){
        if (currentTime == null) {
            currentTime = new Date();
        }
        return currentTime;
    }

}
