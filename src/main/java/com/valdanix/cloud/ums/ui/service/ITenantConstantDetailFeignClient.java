/*
 * Declares a Feign client with one call, which posts a CloudConstantDto as a JSON body to the
 * constant update endpoint of the vortex-ums-webboot service.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudConstantDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantConstantDetailFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Shares its path with the tenant constant client; the separate contextId keeps the two beans
 * apart.
 */
@FeignClient(contextId = "iTenantConstantDetailFeignClient", path = "cloud/management/tenant/constant", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = TenantConstantDetailFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface ITenantConstantDetailFeignClient {

    // Resolves to cloud/management/tenant/constant/update.bak.
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudConstantDto constantDto);
}
