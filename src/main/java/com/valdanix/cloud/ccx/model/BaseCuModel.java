/*
 * Records which user created a record and which user last changed it, alongside the inherited
 * fields; each overload first runs the parent's matching no-argument method, then fills the man
 * fields.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

/**
 * Adds who created and last updated the record on top of the time fields. The man fields are
 * JSON-ignored, so Jackson neither reads nor writes them; they are filled on the server through
 * the methods below.
 */
public class BaseCuModel<T> extends BaseSimpleCuModel<T> {
    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "创建人id")
    private String createManId;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "创建人名称")
    private String createManName;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "更新人id")
    private String updateManId;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "更新人名称")
    private String updateManName;

    @Override
    public void setForSaveOrUpdate(String manId, String manName) {
        setForSaveOrUpdate();
        // A null manId leaves both id fields untouched, so an unknown caller never wipes them; ids
        // and names are checked separately, so either can be set without the other.
        if (manId != null) {
            // The creator is written only while still null, so saving an existing record keeps it:
            // created by "u1" and later saved by "u2" leaves createManId "u1" and sets updateManId
            // to "u2".
            if (getCreateManId() == null) {
                setCreateManId(manId);
            }
            setUpdateManId(manId);
        }
        if (manName != null) {
            if (getCreateManName() == null) {
                setCreateManName(manName);
            }
            setUpdateManName(manName);
        }
    }

    @Override
    public void setForUpdate(String manId, String manName) {
        // Only the update fields change here; the create fields stay as they are, even when null.
        setForUpdate();
        if (manId != null) {
            setUpdateManId(manId);
        }
        if (manName != null) {
            setUpdateManName(manName);
        }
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
}
