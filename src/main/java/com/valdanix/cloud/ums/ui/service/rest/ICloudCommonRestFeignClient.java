/*
 * Declares the HTTP calls this UI makes to the ums web service: system id lookup by code, login
 * information, menu JSON and password change. Spring Cloud OpenFeign builds the implementation at
 * runtime from these annotations. Each call returns a RestResultDto with an unbound payload type,
 * so callers must convert the result themselves.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudCommonRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client apart from the other clients that share the same service name. When
 * the url property is unset, the client reaches the service by that name rather than by a fixed
 * address.
 */
@FeignClient(contextId = "iCloudCommonRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CloudCommonRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudCommonRestFeignClient {
    @RequestMapping(value = "cloud/management/util/getSystemIdByCode", method = RequestMethod.GET)
    RestResultDto<?> getSystemIdByCode(@RequestParam(value = "systemCode", required = false) String systemCode,
                                       @RequestHeader(name = "Authorization", required = false) String token,
                                       @RequestParam(value = "access_token", required = false) String access_token,
                                       @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * The token may arrive either as the Authorization header or as the access_token query
     * parameter; both are optional.
     */
    @RequestMapping(value = "cloud/management/util/logininfo.sa", method = RequestMethod.GET)
    RestResultDto<?> logininfo(@RequestHeader(name = "Authorization", required = false) String token,
                               @RequestParam(value = "access_token", required = false) String access_token);

    /**
     * Unlike its neighbours, this call carries no token and names the user only through userId.
     */
    @RequestMapping(value = "cloud/management/util/getMenuJson.sa", method = RequestMethod.GET)
    RestResultDto<?> getMenuJson(@RequestParam(value = "systemCode", required = false) String systemCode,
                                 @RequestParam(value = "userId", required = false) String userId);

    /**
     * oldPassword and newPassword are the only required parameters in this client.
     */
    @RequestMapping(value = "cloud/management/util/changePassword.sa", method = RequestMethod.POST)
    RestResultDto<?> changePassword(@RequestHeader(name = "Authorization", required = false) String token,
                                    @RequestParam(value = "access_token", required = false) String access_token,
                                    @RequestParam("oldPassword") String oldPassword,
                                    @RequestParam("newPassword") String newPassword);
}
