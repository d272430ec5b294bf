/*
 * Specialises the sub-table model for String keys that generate themselves. It redeclares every
 * audit, time and tenant field as its own and overrides the accessors. The parent's save, update
 * and delete logic works through those accessors, so it reads and writes the fields declared here
 * and never the superclass's same-named ones. Unlike the Long-key variant, the id is not
 * redeclared: it stays in BaseModel's field and is filled by generateId below when
 * BaseModel.setForSaveOrUpdate calls it. lastChangeTime is overridden here too, so every update
 * stamp lands in this class.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.UUID;

public class BaseTenantSubTableModel extends BaseSimpleSubTableModel<String> {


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
     * Set to 0 by each save and to 1 by each delete, through the overridden accessors below.
     */
    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "逻辑删除位")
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
        // Trace for a fresh object: the super chain generates the id, fills createTime, updateTime
        // and lastChangeTime from one cached Date, and clears the flag. The check below then finds
        // updateTime set, and the flag write repeats the 0.
        super.setForSaveOrUpdate();
        if (getUpdateTime()==null){
            Date currentTime=getCurrentTime();
            setUpdateTime(currentTime);
            setLastChangeTime(currentTime);
        }
        setBeenDeleted(0);
    }


    // Assign a dash-free UUID when no id is set yet
    @Override
    protected void generateId() {
        // Same rule as BaseTenantModel: a null or empty id string gets a random 32-character hex
        // UUID without dashes. Any other id is left alone, so an edited row keeps its key.
        if (getId() == null || (getId() != null && "".equals(getId().toString()))) {
            setId(UUID.randomUUID().toString().replace("-", ""));
        }
    }

    @Override
    public void setForUpdate() {
        // Overwrites both update times with the cached timestamp; the updater id and name are
        // untouched.
        Date currentTime=getCurrentTime();
        setUpdateTime(currentTime);
        setLastChangeTime(currentTime);
    }

    @Override
    public String getCreateManId() {
        return createManId;
    }

    @Override
    public void setCreateManId(String createManId) {
        this.createManId = createManId;
    }

    @Override
    public String getCreateManName() {
        return createManName;
    }

    @Override
    public void setCreateManName(String createManName) {
        this.createManName = createManName;
    }

    @Override
    public Date getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public Date getLastChangeTime() {
        return lastChangeTime;
    }

    @Override
    public void setLastChangeTime(Date lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    @Override
    public String getUpdateManId() {
        return updateManId;
    }

    @Override
    public void setUpdateManId(String updateManId) {
        this.updateManId = updateManId;
    }

    @Override
    public String getUpdateManName() {
        return updateManName;
    }

    @Override
    public void setUpdateManName(String updateManName) {
        this.updateManName = updateManName;
    }


    @Override
    public Integer getBeenDeleted() {
        return beenDeleted;
    }

    @Override
    public void setBeenDeleted(Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }

    @Override
    public Date getDeletedTime() {
        return deletedTime;
    }

    @Override
    public void setDeletedTime(Date deletedTime) {
        this.deletedTime = deletedTime;
    }

    @Override
    public String getDeleteManId() {
        return deleteManId;
    }

    @Override
    public void setDeleteManId(String deleteManId) {
        this.deleteManId = deleteManId;
    }

    @Override
    public String getDeleteManName() {
        return deleteManName;
    }

    @Override
    public void setDeleteManName(String deleteManName) {
        this.deleteManName = deleteManName;
    }

    /**
     * These tenant accessors shadow the parent's, so calling getTenantId or setTenantId on this
     * object uses the field declared above.
     */
    @Override
    public String getTenantId() {
        return tenantId;
    }

    @Override
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
