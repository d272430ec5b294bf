/*
 * Queries user functions on the vortex-ums-webboot service through an OpenFeign proxy: by role, by
 * code, by id, and whether a function is held. Every request is a GET carrying its input in the
 * query parameter parameters, and each result comes back as an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserFunctionRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iUserFunctionRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = UserFunctionRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUserFunctionRestFeignClient {

    @RequestMapping(value = "cloud/management/rest/userfunction/getfunctionsbyroleid.read", method = RequestMethod.GET)
    RestResultDto<?> getFunctionsByRoleId(@RequestParam("parameters") String parameters);

    /**
     * Only this method forwards credentials. The Authorization header and access_token are both
     * optional, so a call may supply either, both or neither.
     */
    @RequestMapping(value = "cloud/management/rest/userfunction/getfunctionbycode.read", method = RequestMethod.GET)
    RestResultDto<?> getFunctionByCode(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/userfunction/getfunctionbyid.read", method = RequestMethod.GET)
    RestResultDto<?> getFunctionById(@RequestParam("parameters") String parameters);

    /**
     * The answer comes back inside the untyped RestResultDto rather than as a boolean, so callers
     * read and convert its payload.
     */
    @RequestMapping(value = "cloud/management/rest/userfunction/hasfunction.read", method = RequestMethod.GET)
    RestResultDto<?> hasFunction(@RequestParam("parameters") String parameters);
}
