/*
 * Calls the tenant-division endpoints of the vortex-ums-webboot service through a Spring Cloud
 * OpenFeign proxy, so callers invoke plain methods and get back the remote RestResultDto. Each
 * method is a GET that carries its input in one query parameter named parameters. Three of the
 * four also forward an optional Authorization header and an optional access_token query parameter.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantDivisionRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL comes from vortex.feign.url.ums and defaults to empty, in which case OpenFeign
 * resolves the host by the service name. contextId keeps this client's bean and configuration
 * apart from the other clients that share the same name.
 */
@FeignClient(contextId = "iTenantDivisionRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantDivisionRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantDivisionRestFeignClient {

    @RequestMapping(value = "cloud/management/rest/tenant/division/loadDivisionTree", method = RequestMethod.GET)
    RestResultDto<?> loadDivisionTree(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/tenant/division/getDivisionList", method = RequestMethod.GET)
    RestResultDto<?> getDivisionList(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    /**
     * Unlike its siblings, this call sends no Authorization header and no access_token, so only
     * parameters reaches the server.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/division/getDivisionIdsByNames", method = RequestMethod.GET)
    RestResultDto<?> getDivisionIdsByNames(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/tenant/division/getDivisionNamesByIds", method = RequestMethod.GET)
    RestResultDto<?> getDivisionNamesByIds(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);
}
