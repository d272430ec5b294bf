/*
 * Declares a parameterless Feign client whose one call sends a GET to the filter error endpoint of
 * the vortex-ums-webboot service and returns its RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.PermissionFilterFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * An empty vortex.feign.url.ums leaves lookup to the service name, and
 * PermissionFilterFeignFallCallback answers failed calls when fallback handling is on.
 */
@FeignClient(contextId = "iPermissionFilterFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = PermissionFilterFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface IPermissionFilterFeignClient {

    // With no path attribute set, this mapping is the whole request path.
    @RequestMapping(value = "/cloud/management/filter/err", method = RequestMethod.GET)
    RestResultDto<?> goToQuery();
}
