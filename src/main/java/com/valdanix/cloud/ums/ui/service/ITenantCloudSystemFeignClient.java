/*
 * Declares a Feign client that enables or disables a cloud system application for a tenant and
 * pages the tenant's system applications on the vortex-ums-webboot service. Each result comes back
 * as an untyped RestResultDto, and every call is a POST carrying its arguments as query values.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantCloudSystemFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mappings sit under cloud/management/tenant/system/cloud, so enableCloudSys("t1", "s1") posts to
 * .../enableCloudSys.sa with tenantId=t1 and cloudSystemId=s1. Enabling takes both the tenant and
 * system ids, while disabling takes only a single id. pageList accepts an optional tenantId and
 * systemName filter with boxed paging values. TenantCloudSystemFeignFallCallback supplies results
 * for failed calls when fallback handling is enabled.
 */
@FeignClient(contextId = "iTenantCloudSystemFeignClient", path = "cloud/management/tenant/system/cloud", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = TenantCloudSystemFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface ITenantCloudSystemFeignClient {

    /**
     * 启用租户系统应用
     *
     * @param tenantId
     * @param cloudSystemId
     * @return
     */
    @RequestMapping(value = "/enableCloudSys.sa", method = RequestMethod.POST)
    RestResultDto<?> enableCloudSys(@RequestParam(value = "tenantId") String tenantId,
                                    @RequestParam(value = "cloudSystemId") String cloudSystemId);

    /**
     * 禁用租户系统应用
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/disableCloudSys.sa", method = RequestMethod.POST)
    RestResultDto<?> disableCloudSys(@RequestParam(value = "id") String id);

    /**
     * 查询系统应用List
     *
     * @param tenantId
     * @param systemName
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "tenantId", required = false) String tenantId,
                              @RequestParam(value = "systemName", required = false) String systemName,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);
}
