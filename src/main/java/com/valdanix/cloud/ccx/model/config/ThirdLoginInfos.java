/*
 * Binds the per-tenant third-party login entries from configuration under ums.third-login-info and
 * looks one entry up by tenant id or by tenant code. The id lookup fills a blank tenant code from
 * the management service's cached tenant data and writes it into the shared configured entry, so
 * later code lookups can match that entry. Both lookups return the first exact match in list
 * order, or null when none matches.
 */
package com.valdanix.cloud.ccx.model.config;

import com.beust.jcommander.internal.Lists;
import com.valdanix.cloud.ccx.model.dto.http.TenantHttpDTO;
import com.valdanix.cloud.ccx.service.http.IManagementHttpService;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.Assert;

@Configuration
@ConfigurationProperties(prefix = "ums.third-login-info")
public class ThirdLoginInfos {

    @Resource
    private IManagementHttpService managementHttpService;

    /**
     * Starts as an empty list, so both lookups return null when nothing is configured.
     */
    private List<TenantThirdLoginInfo> config = Lists.newArrayList();

    public List<TenantThirdLoginInfo> getConfig() {
        return config;
    }

    public void setConfig(List<TenantThirdLoginInfo> config) {
        this.config = config;
    }

    /**
     * Assert.hasText throws IllegalArgumentException for a null, empty or whitespace-only id
     * before any search.
     */
    public TenantThirdLoginInfo getConfigByTenantId(String tenantId) {
        Assert.hasText(tenantId, "tenantId不能为空");

        Optional<TenantThirdLoginInfo> optional = config.stream().filter(v->tenantId.equals(v.getTenantId())).findFirst();
        if(optional.isPresent()){
            TenantThirdLoginInfo thirdLoginInfo = optional.get();
            // The code is fetched only while blank; once stored, later lookups of the same entry
            // skip the service call.
            if(StringUtil.isNotBlank(thirdLoginInfo.getTenantId()) && StringUtil.isBlank(thirdLoginInfo.getTenantCode())){
                TenantHttpDTO tenantByIdFromCache = managementHttpService.getTenantByIdFromCache(thirdLoginInfo.getTenantId());
                thirdLoginInfo.setTenantCode(tenantByIdFromCache.getTenantCode());
            }
            return optional.get();
        }
        return null;
    }

    public TenantThirdLoginInfo getConfigByTenantCode(String tenantCode) {
        Assert.hasText(tenantCode, "tenantCode不能为空");

        // Entries configured by id whose code has not yet been filled in never match here.
        Optional<TenantThirdLoginInfo> optional = config.stream().filter(v->tenantCode.equals(v.getTenantCode())).findFirst();
        return optional.orElse(null);
    }

}
