/*
 * Declares a single-method Feign client that POSTs a CloudPramGroupDto as the request body to
 * cloud/management/paramGroup/update.bak on vortex-ums-webboot and returns the server's
 * RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudPramGroupDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamGroupDetailFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The distinct contextId lets this client coexist with IParamGroupFeignClient under one service
 * name. Both target the paramGroup path prefix, yet each gets its own bean and its own fallback.
 */
@FeignClient(contextId = "iParamGroupDetailFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamGroupDetailFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamGroupDetailFeignClient {
    /**
     * Update is kept apart from IParamGroupFeignClient, which only saves. Failures here go to
     * ParamGroupDetailFeignFallCallback instead.
     */
    @RequestMapping(value = "cloud/management/paramGroup/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudPramGroupDto newParameterTypeGroup);

}
