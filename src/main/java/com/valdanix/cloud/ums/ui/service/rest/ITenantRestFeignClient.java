/*
 * Looks up tenants on the vortex-ums-webboot service by code or by id through an OpenFeign proxy.
 * Both calls are GETs that send their whole input as the single query parameter parameters. Both
 * return the untyped RestResultDto, so callers must interpret the payload themselves, and failures
 * go to TenantRestFeignFallCallback when fallbacks are enabled.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iTenantRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantRestFeignClient {

    @RequestMapping(value = "cloud/management/rest/tenant/getTenantByCode", method = RequestMethod.GET)
    RestResultDto<?> getTenantByCode(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/tenant/getTenantNameById", method = RequestMethod.GET)
    RestResultDto<?> getTenantNameById(@RequestParam("parameters") String parameters);
}
