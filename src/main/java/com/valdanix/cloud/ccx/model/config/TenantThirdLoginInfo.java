/*
 * Holds one tenant's third-party login settings as a mutable bean with plain getters and setters;
 * ThirdLoginInfos binds a list of these from configuration and may fill in the tenant code after
 * loading.
 */
package com.valdanix.cloud.ccx.model.config;

import io.swagger.annotations.ApiModelProperty;

/**
 * ums第三方登录信息
 **/
public class TenantThirdLoginInfo {

    /**
     * Matched exactly by ThirdLoginInfos.getConfigByTenantId; when this is set but the tenant code
     * is blank, that lookup fetches the code and stores it here.
     */
    @ApiModelProperty("租户id，与tenantCode不能同时为空，同时配置优先使用tenantCode")
    private String tenantId;

    /**
     * Matched exactly by getConfigByTenantCode, so an entry configured only by id is found by code
     * only after an id lookup has filled this field in.
     */
    @ApiModelProperty("租户code，与tenantId不能同时为空，同时配置优先使用tenantCode")
    private String tenantCode;

    @ApiModelProperty("系统账号，一般也是appKey")
    private String account;

    @ApiModelProperty("主要看ums配置参数，一般有：VORTEX_PC、THIRD_APP")
    private String scope;

    @ApiModelProperty("页面配置")
    private String vtxSignAppKey;

    @ApiModelProperty("页面配置")
    private String vtxSignAppSecret;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getVtxSignAppKey() {
        return vtxSignAppKey;
    }

    public void setVtxSignAppKey(String vtxSignAppKey) {
        this.vtxSignAppKey = vtxSignAppKey;
    }

    public String getVtxSignAppSecret() {
        return vtxSignAppSecret;
    }

    public void setVtxSignAppSecret(String vtxSignAppSecret) {
        this.vtxSignAppSecret = vtxSignAppSecret;
    }
}
