/*
 * Declares the Feign client for tenant departments and organisations in the UMS service. It covers
 * single lookups by id or code, combined department-or-organisation lookups, name-to-id
 * conversion, department loads with and without permission, and organisation trees and lists.
 * Every method is a GET with one encoded parameters string and returns the server's RestResultDto
 * unparsed. Whether a method forwards credentials is fixed in its signature. Making a plain lookup
 * authenticated therefore means changing the signature and the fallback class together.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantDeptOrgRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Lookups by id or name send only parameters. Lookups by code, the permission-filtered loads,
 * loadOrgTree and findOrgList also forward the optional Authorization header and access_token.
 */
@FeignClient(contextId = "iTenantDeptOrgRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantDeptOrgRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantDeptOrgRestFeignClient {
    /**
     * Departments and organisations each have an id lookup without credentials and a code lookup
     * with them. This method and getOrganizationById below are the id lookups.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/getdepartmentbyid.read", method = RequestMethod.GET)
    public RestResultDto<?> getDepartmentById(@RequestParam("parameters") String paramters);

    /**
     * The token goes out verbatim as the Authorization header value, so any scheme prefix must
     * already be in it. The access_token value instead rides in the query string next to
     * parameters.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/getdepartmentbycode.read", method = RequestMethod.GET)
    public RestResultDto<?> getDepartmentByCode(@RequestHeader(name = "Authorization", required = false) String token,
                                                @RequestParam(value = "access_token", required = false) String access_token,
                                                @RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/tenant/dept/getorganizationbyid.read", method = RequestMethod.GET)
    public RestResultDto<?> getOrganizationById(@RequestParam("parameters") String paramters);

    /**
     * This mirrors getDepartmentByCode for organisations, with the same credentials and parameters
     * shape but a different path. Mixing the two up compiles but reaches the wrong endpoint.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/getorganizationbycode.read", method = RequestMethod.GET)
    public RestResultDto<?> getOrganizationByCode(@RequestHeader(name = "Authorization", required = false) String token,
                                                  @RequestParam(value = "access_token", required = false) String access_token,
                                                  @RequestParam("parameters") String paramters);

    /**
     * This path has no .read suffix, while loadDepartmentsWithPermission below has one. Copy each
     * path exactly as it stands.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/loadOrgTreeByPermission", method = RequestMethod.GET)
    public RestResultDto<?> loadOrgTreeByPermission(@RequestHeader(name = "Authorization", required = false) String token,
                                                    @RequestParam(value = "access_token", required = false) String access_token,
                                                    @RequestParam("parameters") String paramters);

    /**
     * Calls getDepartsOrOrgNamesByIds.read, although the Java name leaves out "Names".
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/getDepartsOrOrgNamesByIds.read", method = RequestMethod.GET)
    public RestResultDto<?> getDepartsOrOrgsByIds(@RequestParam("parameters") String paramters);

    /**
     * Unlike loadDepartments below, this forwards the caller's credentials along with parameters.
     * Pick it when the server should see who is asking.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/loadDepartmentsWithPermission.read", method = RequestMethod.GET)
    public RestResultDto<?> loadDepartmentsWithPermission(@RequestHeader(name = "Authorization", required = false) String token,
                                                          @RequestParam(value = "access_token", required = false) String access_token,
                                                          @RequestParam("parameters") String paramters);

    /**
     * This is the singular-path counterpart of getDepartsOrOrgsByIds above, and it sends no
     * credentials.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/getDepartOrOrgById.read", method = RequestMethod.GET)
    public RestResultDto<?> getDepartOrOrgById(@RequestParam("parameters") String paramters);

    /**
     * "IDs" in this path is upper case, unlike most paths here. Matching is case-sensitive, so
     * keep the case as written.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/loadDepartOrOrgIDsByNames.read", method = RequestMethod.GET)
    public RestResultDto<?> loadDepartOrOrgIDsByNames(@RequestParam("parameters") String paramters);

    /**
     * This sends only parameters and forwards no credentials. It differs from
     * loadDepartmentsWithPermission above both in path and in what identity reaches the server.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/loadDepartments.read", method = RequestMethod.GET)
    public RestResultDto<?> loadDepartments(@RequestParam("parameters") String paramters);

    /**
     * loadOrgTree and findOrgList carry no suffix, unlike the .read endpoints beside them.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/loadOrgTree", method = RequestMethod.GET)
    public RestResultDto<?> loadOrgTree(@RequestHeader(name = "Authorization", required = false) String token,
                                        @RequestParam(value = "access_token", required = false) String access_token,
                                        @RequestParam("parameters") String paramters);

    /**
     * Credentials are handled as in loadOrgTree above. Its data also travels in the URL, so large
     * filter strings are bounded by URL length limits.
     */
    @RequestMapping(value = "cloud/management/rest/tenant/dept/findOrgList", method = RequestMethod.GET)
    public RestResultDto<?> findOrgList(@RequestHeader(name = "Authorization", required = false) String token,
                                        @RequestParam(value = "access_token", required = false) String access_token,
                                        @RequestParam("parameters") String paramters);
}
