/*
 * Declares two calls to the ums tenant constant endpoints: an update sent as POST and a lookup by
 * name sent as GET. Both pass their whole input as one required parameters value and take an
 * optional token as a header or query parameter.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantConstantRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * All ums clients share this service name, so this contextId must stay unique.
 */
@FeignClient(contextId = "iTenantConstantRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantConstantRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantConstantRestFeignClient {
    /**
     * Although this is a POST, the update payload travels as a request parameter rather than as a
     * request body.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/constant/update.edit", method = RequestMethod.POST)
    public RestResultDto<?> update(@RequestHeader(name = "Authorization", required = false) String token,
                                   @RequestParam(value = "access_token", required = false) String access_token,
                                   @RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/tenant/constant/getByName.read", method = RequestMethod.GET)
    public RestResultDto<?> getByName(@RequestHeader(name = "Authorization", required = false) String token,
                                      @RequestParam(value = "access_token", required = false) String access_token,
                                      @RequestParam("parameters") String paramters);
}
