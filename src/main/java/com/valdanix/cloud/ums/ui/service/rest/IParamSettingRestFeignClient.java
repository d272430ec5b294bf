/*
 * Declares a one-method Feign client that reads parameter settings by type code from the UMS
 * service. It forwards the caller's optional credentials with one encoded parameters string and
 * returns the raw RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamSettingRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * IParamRestFeignClient targets the same service name, and this client's own contextId and
 * fallback class let the two coexist. Without a distinct contextId, the two Feign bean definitions
 * would clash.
 */
@FeignClient(contextId = "iParamSettingRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamSettingRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamSettingRestFeignClient {
    /**
     * Shares the name getByParamTypeCode with IParamRestFeignClient but calls the param/setting
     * path. Choose the client by the path you need.
     */
    @RequestMapping(value = "cloud/management/rest/param/setting/getByParamTypeCode.read", method = RequestMethod.GET)
    public RestResultDto<?> getByParamTypeCode(@RequestHeader(name = "Authorization", required = false) String token,
                                               @RequestParam(value = "access_token", required = false) String access_token,
                                               @RequestParam("parameters") String paramters);
}
