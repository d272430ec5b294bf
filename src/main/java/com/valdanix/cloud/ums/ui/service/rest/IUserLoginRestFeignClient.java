/*
 * Declares the login call to the UMS service, with a fallback class that must implement this
 * interface.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserLoginRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's bean apart from the other clients that share the service name
 * vortex-ums-webboot, so each new client needs its own contextId.
 */
@FeignClient(contextId = "iUserLoginRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = UserLoginRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUserLoginRestFeignClient {

    /**
     * Sent as POST, but 'parameters' is still a request parameter in the query string, not a
     * request body.
     */
    @RequestMapping(value = "cloud/management/rest/userlogin/login.read", method = RequestMethod.POST)
    RestResultDto<?> login(@RequestParam("parameters") String parameters);
}
