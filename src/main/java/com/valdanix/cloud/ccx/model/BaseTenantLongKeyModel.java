/*
 * Abstract base that adds a tenant id and tenant code to BaseCudModel with a Long key. Both tenant
 * fields are hidden from the API docs and from JSON, so clients neither see them nor set them
 * through a request body.
 */
package com.valdanix.cloud.ccx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

/**
 * Long 主键(库表自增)的租户 model, 带创建、更新、删除信息. 主键不由此类生成.
 */
public abstract class BaseTenantLongKeyModel extends BaseCudModel<Long> {

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户id")
    private String tenantId;

    @JsonIgnore
    @ApiModelProperty(hidden = true, value = "租户编码")
    private String tenantCode;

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
