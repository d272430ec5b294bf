/*
 * Specialises the sub-table model for Long keys by redeclaring the id and most audit and tenant
 * fields as its own private fields and overriding their accessors. The parent's lifecycle logic
 * goes through those accessors, so every save, update and delete reads and writes these fields,
 * while the same-named private fields in the superclasses stay untouched. lastChangeTime is not
 * redeclared here, so it still lives in the parent's field. generateId is not overridden anywhere
 * in this chain, so the Long id holds only what callers set.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class BaseTenantLongKeySubTableModel extends BaseSimpleSubTableModel<Long> {

    /**
     * Backs getId and setId below, so reads and writes of the key go here rather than to
     * BaseModel's id field.
     */
    private Long id;


    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "创建人id")
    private String createManId;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "创建人名称")
    private String createManName;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "更新时间")
    private Date updateTime;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "更新人id")
    private String updateManId;


    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "更新人名称")
    private String updateManName;



    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "逻辑删除标记")
    private Integer beenDeleted;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "删除时间")
    private Date deletedTime;

    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "删除人id")
    private String deleteManId;


    @JsonIgnore
    @ApiModelProperty(hidden = true,value = "创建人名称")
    private String deleteManName;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户id")
    private String tenantId;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户编码")
    private String tenantCode;



    @Override
    public void setForSaveOrUpdate() {
        // super has already set updateTime and cleared the flag through the overridden setters. On
        // a fresh object the null check below therefore finds updateTime filled and skips, and
        // setBeenDeleted(0) writes the same 0 again.
        super.setForSaveOrUpdate();
        if (getUpdateTime()==null){
            Date currentTime=getCurrentTime();
            setUpdateTime(currentTime);
            setLastChangeTime(currentTime);
        }
        setBeenDeleted(0);
    }



    @Override
    public void setForUpdate() {
        // Both times take the cached timestamp, as in the parent. setLastChangeTime still writes
        // the parent's field, because it is not overridden here.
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

    /**
     * Overriding these makes anything calling getId or setId on this object, including BaseModel's
     * hooks, use the Long field above.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }


}
