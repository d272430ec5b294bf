/*
 * Adds soft-delete bookkeeping on top of BaseCuModel: a deleted flag, a deletion time, and the
 * deleter's id and name, all hidden from JSON. Saving sets the record to not deleted. Deleting
 * stamps the time fields and sets the flag; the object itself is not removed.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class BaseCudModel<T> extends BaseCuModel<T> {
    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "逻辑删除标志位，0=未删除，1=已删除")
    private Integer beenDeleted;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "删除时间")
    private Date deletedTime;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "删除人id")
    private String deleteManId;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "删除人名称")
    private String deleteManName;


    @Override
    public void setForSaveOrUpdate() {
        // The parent save preparation runs first. The flag is then reset to 0, so a save always
        // leaves it at 0, even on an object that was deleted before.
        super.setForSaveOrUpdate();
        setBeenDeleted(0);
    }

    @Override
    public void setForDelete() {
        // One time value feeds all three stamps below. An existing deletedTime is kept, so
        // deleting twice keeps the first deletion time while the update times move on.
        Date currentTime = getCurrentTime();
        if (getDeletedTime() == null) {
            setDeletedTime(currentTime);
        }
        setUpdateTime(currentTime);
        setLastChangeTime(currentTime);
        setBeenDeleted(1);
    }

    @Override
    public void setForDelete(String manId, String manName) {
        // The update stamp runs before setForDelete. The deleter is recorded only for non-null
        // arguments, so a null leaves any earlier deleter in place.
        setForUpdate(manId, manName);
        setForDelete();
        if (manId != null) {
            setDeleteManId(manId);
        }
        if (manName != null) {
            setDeleteManName(manName);
        }
    }

    public Integer getBeenDeleted() {
        return beenDeleted;
    }

    public void setBeenDeleted(Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }

    public Date getDeletedTime() {
        return deletedTime;
    }

    public void setDeletedTime(Date deletedTime) {
        this.deletedTime = deletedTime;
    }

    public String getDeleteManId() {
        return deleteManId;
    }

    public void setDeleteManId(String deleteManId) {
        this.deleteManId = deleteManId;
    }

    public String getDeleteManName() {
        return deleteManName;
    }

    public void setDeleteManName(String deleteManName) {
        this.deleteManName = deleteManName;
    }
}
