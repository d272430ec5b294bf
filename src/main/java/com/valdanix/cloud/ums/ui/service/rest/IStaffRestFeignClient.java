/*
 * Declares the Feign client for staff records in the UMS service. It covers reads by id, user id,
 * code, name and department, staff tree loads, name and id conversions, and the writes addStaff,
 * updateStaff and delete. Every method puts its input in one parameters query string and returns
 * the server's RestResultDto unparsed. A few methods also forward optional credentials as an
 * Authorization header and an access_token parameter. The rest send none, so those endpoints get
 * no caller identity from this client.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.StaffRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The distinct contextId keeps this client's Feign context and bean apart from the others sharing
 * the service name. The fallback class must implement every method declared below, so any
 * signature change has to be made there too.
 */
@FeignClient(contextId = "iStaffRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = StaffRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IStaffRestFeignClient {
    /**
     * Sent as POST even though the path ends in .read. RequestMethod, not the suffix, sets the
     * HTTP verb.
     */
    @RequestMapping(value = "cloud/management/rest/staff/delete.read", method = RequestMethod.POST)
    public RestResultDto<?> delete(@RequestParam("parameters") String paramters);

    /**
     * This is the companion of getAllStaffsByDepartmentId below, and both send the same kind of
     * parameters string. Which staff each one returns is decided on the server, not here.
     */
    @RequestMapping(value = "cloud/management/rest/staff/getstaffsbydepartmentid.read", method = RequestMethod.GET)
    public RestResultDto<?> getStaffsByDepartmentId(@RequestParam("parameters") String paramters);

    /**
     * The Java name differs from the path: this calls staff/getListByRegisterType and forwards
     * optional credentials.
     */
    @RequestMapping(value = "cloud/management/rest/staff/getListByRegisterType", method = RequestMethod.GET)
    public RestResultDto<?> getTenantStaffListByType(@RequestHeader(name = "Authorization", required = false) String token,
                                                     @RequestParam(value = "access_token", required = false) String access_token,
                                                     @RequestParam("parameters") String paramters);

    /**
     * The name-based lookup and the two name and id conversions below send no credentials from
     * this client.
     */
    @RequestMapping(value = "cloud/management/rest/staff/findStaffByStaffName.read", method = RequestMethod.GET)
    public RestResultDto<?> findStaffByStaffName(@RequestParam("parameters") String paramters);

    /**
     * The ids go inside the parameters string, not as repeated query parameters, so a long id list
     * lengthens the URL of this GET.
     */
    @RequestMapping(value = "cloud/management/rest/staff/getStaffNamesByIds.read", method = RequestMethod.GET)
    public RestResultDto<?> getStaffNamesByIds(@RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/staff/getStaffIdsByNames.read", method = RequestMethod.GET)
    public RestResultDto<?> getStaffIdsByNames(@RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/staff/getallstaffsbydepartmentid.read", method = RequestMethod.GET)
    public RestResultDto<?> getAllStaffsByDepartmentId(@RequestParam("parameters") String paramters);

    /**
     * Calls loadStaffTreeWithPermission.read although the Java name says User. Unlike loadTree
     * below, it forwards the caller's credentials.
     */
    @RequestMapping(value = "cloud/management/rest/staff/loadStaffTreeWithPermission.read", method = RequestMethod.GET)
    public RestResultDto<?> loadUserTreeWithPermission(@RequestHeader(name = "Authorization", required = false) String token,
                                                       @RequestParam(value = "access_token", required = false) String access_token,
                                                       @RequestParam("parameters") String paramters);


    /**
     * This plain tree load sends no credentials. Use loadUserTreeWithPermission above when the
     * caller's token must reach the server.
     */
    @RequestMapping(value = "cloud/management/rest/staff/loadStaffTree.read", method = RequestMethod.GET)
    public RestResultDto<?> loadTree(@RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/staff/getstaffbyid.read", method = RequestMethod.GET)
    public RestResultDto<?> getStaffById(@RequestParam("parameters") String paramters);

    /**
     * The filter criteria go inside the parameters string, since the signature has no separate
     * filter argument. Adding one means changing both this signature and the fallback class.
     */
    @RequestMapping(value = "cloud/management/rest/staff/loadTreeByFilter.read", method = RequestMethod.GET)
    public RestResultDto<?> loadTreeByFilter(@RequestParam("parameters") String paramters);

    @RequestMapping(value = "cloud/management/rest/staff/getstaffbyuserid.read", method = RequestMethod.GET)
    public RestResultDto<?> getStaffByUserId(@RequestParam("parameters") String paramters);

    /**
     * updateStaff and addStaff are POSTs whose data still goes in the parameters query string. Its
     * size is therefore bounded by URL length limits, not body limits.
     */
    @RequestMapping(value = "cloud/management/rest/staff/updateStaff.read", method = RequestMethod.POST)
    public RestResultDto<?> updateStaff(@RequestHeader(name = "Authorization", required = false) String token,
                                        @RequestParam(value = "access_token", required = false) String access_token,
                                        @RequestParam("parameters") String paramters);

    /**
     * This has the same shape as updateStaff above, a POST with optional credentials and the
     * record encoded in parameters. The token string is sent verbatim as the Authorization header
     * value, so any scheme prefix must already be in it.
     */
    @RequestMapping(value = "cloud/management/rest/staff/addStaff.read", method = RequestMethod.POST)
    public RestResultDto<?> addStaff(@RequestHeader(name = "Authorization", required = false) String token,
                                     @RequestParam(value = "access_token", required = false) String access_token,
                                     @RequestParam("parameters") String paramters);

    /**
     * Of the staff lookups, only this one forwards credentials; getStaffById and getStaffByUserId
     * send the parameters string alone.
     */
    @RequestMapping(value = "cloud/management/rest/staff/getstaffbycode.read", method = RequestMethod.GET)
    public RestResultDto<?> getStaffByCode(@RequestHeader(name = "Authorization", required = false) String token,
                                           @RequestParam(value = "access_token", required = false) String access_token,
                                           @RequestParam("parameters") String paramters);
}
