/*
 * Carries a full set of audit and tenant fields for rows whose table is chosen at runtime through
 * tk.mybatis's IDynamicTableName. The lifecycle methods read and write every field through its
 * getter and setter, so a subclass that overrides those accessors redirects all of this logic to
 * its own fields. Saving fills the create and update stamps only where they are empty and clears
 * the deleted flag. Deleting sets the flag to 1 and moves the update times. The two-argument
 * update and delete methods are not overridden, so they keep BaseModel's empty bodies.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Transient;

import tk.mybatis.mapper.entity.IDynamicTableName;

public class BaseSimpleSubTableModel<T> extends BaseSimpleModel<T> implements IDynamicTableName {

    /**
     * Not mapped to a column; in this class only its getter and setter touch it.
     */
    @Transient
    private Object subTableField;


    /**
     * Table name handed to tk.mybatis through getDynamicTableName; it is Transient, so it is never
     * mapped as a column itself.
     */
    @Transient
    private String tbname;



    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "创建人id")
    private String createManId;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "创建人名称")
    private String createManName;

    @ApiModelProperty(hidden = true,value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(hidden = true,value = "更新时间（推荐）")
    private Date lastChangeTime;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "更新人id")
    private String updateManId;


    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "更新人名称")
    private String updateManName;



    /**
     * Written as 0 by every save and as 1 by every delete in this class.
     */
    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "逻辑删除标志")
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

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户id")
    private String tenantId;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户编码")
    private String tenantCode;


    @Override
    public void setForSaveOrUpdate() {
        // Trace for a fresh object: super runs the generateId hook and sets createTime from
        // getCurrentTime. updateTime and lastChangeTime then take that same cached Date, so all
        // three match.
        super.setForSaveOrUpdate();
        if (getUpdateTime()==null){
            Date currentTime=getCurrentTime();
            setUpdateTime(currentTime);
            setLastChangeTime(currentTime);
        }
        setBeenDeleted(0);
    }



    @Override
    public void setForSaveOrUpdate(String manId, String manName) {
        // Calls the no-argument version first, which dispatches to any subclass override. It then
        // fills each creator and updater field only where that field is null. For example, a row
        // loaded with updateManId already set keeps it, and a null manId leaves both id fields
        // untouched.
        setForSaveOrUpdate();
        if (manId != null) {
            if (getCreateManId()==null) {
                setCreateManId(manId);
            }
            if (getUpdateManId()==null) {
                setUpdateManId(manId);
            }
        }
        if (manName != null) {
            if (getCreateManName()==null) {
                setCreateManName(manName);
            }
            if (getUpdateManName()==null) {
                setUpdateManName(manName);
            }
        }
    }

    @Override
    public void setForDelete() {
        // deletedTime is kept if already set, while both update times always take the cached
        // timestamp. No deleter id or name is written here.
        Date currentTime=getCurrentTime();
        if (getDeletedTime()==null){
            setDeletedTime(currentTime);
        }
        setUpdateTime(currentTime);
        setLastChangeTime(currentTime);
        setBeenDeleted(1);

    }

    @Override
    public void setForUpdate() {
        // Only the timestamps change; the updater id and name stay as they are.
        Date currentTime=getCurrentTime();
        setUpdateTime(currentTime);
        setLastChangeTime(currentTime);
    }

    public String getCreateManId() {
        return createManId;
    }

    public void setCreateManId(String createManId) {
        this.createManId = createManId;
    }

    public String getCreateManName() {
        return createManName;
    }

    public void setCreateManName(String createManName) {
        this.createManName = createManName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateManId() {
        return updateManId;
    }

    public void setUpdateManId(String updateManId) {
        this.updateManId = updateManId;
    }

    public String getUpdateManName() {
        return updateManName;
    }

    public void setUpdateManName(String updateManName) {
        this.updateManName = updateManName;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }


    @Override
    public String getDynamicTableName() {
        return getTbname();
    }

    public String getTbname() {
        return tbname;
    }

    public void setTbname(String tbname) {
        this.tbname = tbname;
    }

    public Object getSubTableField() {
        return subTableField;
    }

    public void setSubTableField(Object subTableField) {
        this.subTableField = subTableField;
    }

    public Date getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(Date lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }
}
