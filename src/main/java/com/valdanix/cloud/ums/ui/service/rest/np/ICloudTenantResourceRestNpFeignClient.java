/*
 * Wraps the tenant resource endpoints of the UMS service: saving, deleting by ids, by parameters
 * or by role, and listing or checking resources by user or by role. Each call sends one
 * 'parameters' string and gets back an untyped RestResultDto, so callers must build that string
 * and read the payload themselves.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudTenantResourceRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Tenant resource endpoints under cloud/management/rest/np/tenantResource. Only the delete calls
 * name POST; the others give no method and go out as GET.
 */
@FeignClient(contextId = "iCloudTenantResourceRestNpFeignClient", path = "cloud/management/rest/np/tenantResource", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CloudTenantResourceRestNpFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudTenantResourceRestNpFeignClient {

    /**
     * With no method given this save is sent as GET, carrying its data in the 'parameters' query
     * string.
     */
    @RequestMapping(value = "/save.sa")
    RestResultDto<?> save(@RequestParam("parameters") String parameters);

    /**
     * The '.sa' suffix on every path here is part of the server route and must be kept as written.
     */
    @RequestMapping(value = "/delByIds.sa", method = RequestMethod.POST)
    RestResultDto<?> delByIds(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/delByParam.sa", method = RequestMethod.POST)
    RestResultDto<?> delByParam(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/delByRoleId.sa", method = RequestMethod.POST)
    RestResultDto<?> delByRoleId(@RequestParam("parameters") String parameters);

    /**
     * The list of resource ids comes back inside an untyped RestResultDto, so the caller has to
     * cast the data.
     */
    @RequestMapping(value = "/getResourceIdListByUserId.sa")
    RestResultDto<?> getResourceIdListByUserId(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/getResourceIdListByRoleId.sa")
    RestResultDto<?> getResourceIdListByRoleId(@RequestParam("parameters") String parameters);

    /**
     * Unlike the Boolean-typed checks in the portal user client, both has-checks return
     * RestResultDto<?>, so the caller reads the answer from its data.
     */
    @RequestMapping(value = "/hasResourceByUserId.sa")
    RestResultDto<?> hasResourceByUserId(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/hasResourceByRoleId.sa")
    RestResultDto<?> hasResourceByRoleId(@RequestParam("parameters") String parameters);
}
