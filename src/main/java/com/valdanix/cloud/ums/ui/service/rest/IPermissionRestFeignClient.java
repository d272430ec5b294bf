/*
 * Declares a Feign client for permission checks against the UMS service. The first method sends
 * only an encoded parameters string. hasFunctions adds optional credentials and an optional
 * userId. Both return the server's RestResultDto as is, so interpreting the answer is up to the
 * caller.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.PermissionRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * PermissionRestFeignFallCallback must implement this interface to stand in for it. Any method
 * added here must therefore be added there as well.
 */
@FeignClient(contextId = "iPermissionRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = PermissionRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IPermissionRestFeignClient {
    /**
     * Despite the Java name getByParamTypeCode, this calls permission/hasfunction.read and carries
     * no credentials.
     */
    @RequestMapping(value = "cloud/management/rest/permission/hasfunction.read", method = RequestMethod.GET)
    RestResultDto<?> getByParamTypeCode(@RequestParam("parameters") String paramters);

    /**
     * userId, token and access_token are all optional; only parameters is declared required.
     */
    @RequestMapping(value = "cloud/management/rest/permission/hasFunctions", method = RequestMethod.GET)
    RestResultDto<?> hasFunctions(@RequestHeader(name = "Authorization", required = false) String token,
                                  @RequestParam(value = "access_token", required = false) String access_token,
                                  @RequestParam(value = "userId", required = false) String userId,
                                  @RequestParam("parameters") String paramters);
}
