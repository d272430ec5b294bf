/*
 * Declares a Feign client that looks up systems in the UMS service, by user id, by code and by id.
 * Each GET sends one encoded parameters string and returns the server's RestResultDto without
 * parsing it.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.SystemRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The distinct contextId lets this interface share the service name with the other UMS clients.
 * The fallback class must implement all three methods.
 */
@FeignClient(contextId = "iSystemRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = SystemRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ISystemRestFeignClient {

    /**
     * getSystemListByUserId and getById send no credentials. Only getByCode forwards the
     * Authorization header and access_token.
     */
    @RequestMapping(value = "cloud/management/rest/system/getSystemListByUserId", method = RequestMethod.GET)
    public RestResultDto<?> getSystemListByUserId(@RequestParam("parameters") String paramters);

    /**
     * The token string goes out verbatim as the Authorization header value, so callers must
     * include any scheme prefix themselves. The access_token value travels in the query string
     * instead.
     */
    @RequestMapping(value = "cloud/management/rest/system/getByCode", method = RequestMethod.GET)
    public RestResultDto<?> getByCode(@RequestHeader(name = "Authorization", required = false) String token,
                                      @RequestParam(value = "access_token", required = false) String access_token,
                                      @RequestParam("parameters") String paramters);

    /**
     * This path is all lower case, unlike getByCode above. Path matching is case-sensitive, so
     * keep it exactly as written.
     */
    @RequestMapping(value = "cloud/management/rest/system/getbyid", method = RequestMethod.GET)
    public RestResultDto<?> getById(@RequestParam("parameters") String paramters);
}
