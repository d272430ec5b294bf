/*
 * Declares a single-method Feign client that POSTs a CloudPramSettingDto as the request body to
 * cloud/management/paramSetting/update.bak on vortex-ums-webboot and returns the server's
 * RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudPramSettingDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamSettingDetailFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The contextId must not collide with IParamSettingFeignClient's, because both use the service
 * name vortex-ums-webboot. A separate contextId gives each its own bean and fallback while they
 * share the paramSetting path prefix.
 */
@FeignClient(contextId = "iParamSettingDetailFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamSettingDetailFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamSettingDetailFeignClient {
    /**
     * Update is kept apart from IParamSettingFeignClient, which only saves. Failures here go to
     * ParamSettingDetailFeignFallCallback instead.
     */
    @RequestMapping(value = "cloud/management/paramSetting/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudPramSettingDto cloudPramSettingDto);

}
