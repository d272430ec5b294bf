/*
 * Declares a Feign client that reads roles from the UMS service, by role id or by user id. Each
 * call is a GET that carries one encoded parameters string and returns the raw RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.RoleRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Neither call sends an Authorization header or access_token; each takes only the parameters
 * string.
 */
@FeignClient(contextId = "iRoleRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = RoleRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IRoleRestFeignClient {

    /**
     * The lookup key and any options all travel inside the single parameters string. This
     * interface does not define that string's format, so caller and server must agree on it.
     */
    @RequestMapping(value = "cloud/management/rest/role/getrolebyid.read", method = RequestMethod.GET)
    public RestResultDto<?> getRoleById(@RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/role/getrolesbyuserid.read", method = RequestMethod.GET)
    public RestResultDto<?> getRolesByUserId(@RequestParam("parameters") String paramters);
}
