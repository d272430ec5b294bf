/*
 * Reads and links tenant group relations on the vortex-ums-webboot service through an OpenFeign
 * proxy rooted at cloud/management/rest/np/tenantrelation. All calls except bandingRelation are
 * GETs. All but listExceptViceTenant send a single query parameter named parameters, and every
 * call returns an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudTenantGroupRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iCloudTenantGroupRestNpFeignClient", path = "cloud/management/rest/np/tenantrelation", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CloudTenantGroupRestNpFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudTenantGroupRestNpFeignClient {

    /**
     * The Java name parentId is only local, because the server receives the value as parameters.
     * The same holds for tenantId, id, info, childrenTenantId and parentTenantId below.
     */
    @RequestMapping(value = "/listViceTenant", method = RequestMethod.GET)
    RestResultDto<?> listViceTenant(@RequestParam("parameters") String parentId);

    /**
     * The only POST here, yet its input still travels as the query parameter parameters, leaving
     * the body empty.
     */
    @RequestMapping(value = "/bandingRelation", method = RequestMethod.POST)
    RestResultDto<?> bandingRelation(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/getAccount", method = RequestMethod.GET)
    RestResultDto<?> getAccount(@RequestParam("parameters") String tenantId);

    @RequestMapping(value = "/getById", method = RequestMethod.GET)
    RestResultDto<?> getById(@RequestParam("parameters") String id);

    /**
     * Takes no input, so no query parameters are declared for this request.
     */
    @RequestMapping(value = "/listExceptViceTenant", method = RequestMethod.GET)
    RestResultDto<?> listExceptViceTenant();

    @RequestMapping(value = "/getGroupTenantList", method = RequestMethod.GET)
    RestResultDto<?> getGroupTenantList(@RequestParam("parameters") String info);

    @RequestMapping(value = "/getChildrenTenantById", method = RequestMethod.GET)
    RestResultDto<?> getChildrenTenantById(@RequestParam("parameters") String childrenTenantId);

    @RequestMapping(value = "/getParentTenantById", method = RequestMethod.GET)
    RestResultDto<?> getParentTenantById(@RequestParam("parameters") String parentTenantId);
}
