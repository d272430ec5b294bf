/*
 * Adds a tenant id and code to the soft-delete model and makes String ids generate themselves.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

public abstract class BaseTenantModel extends BaseCudModel<String>{

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户id")
    private String tenantId;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户编码")
    private String tenantCode;


    // Assign a dash-free UUID when no id is set yet
    @Override
    protected void generateId() {
        // An id whose string form is empty also counts as unset. A null or "" id gets a random
        // UUID with the dashes removed, 32 hex characters, while any other value is kept.
        if (getId() == null || (getId() != null && "".equals(getId().toString()))) {
            setId(UUID.randomUUID().toString().replace("-", ""));
        }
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
}
