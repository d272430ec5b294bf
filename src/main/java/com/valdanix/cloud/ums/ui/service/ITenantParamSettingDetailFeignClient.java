/*
 * Declares an OpenFeign client with one call, updateBak, which posts a TenantPramSettingDto as the
 * request body to cloud/management/tenant/paramSetting/update.bak.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.TenantPramSettingDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantParamSettingDetailFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The path is the same one used by ITenantParamSettingFeignClient. The distinct contextId lets
 * both interfaces target the same service and prefix as separate beans, each with its own fallback
 * class.
 */
@FeignClient(contextId = "iTenantParamSettingDetailFeignClient", path = "cloud/management/tenant/paramSetting", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantParamSettingDetailFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantParamSettingDetailFeignClient {

    /**
     * @Description 修改参数
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody TenantPramSettingDto parameterSetting);

}
