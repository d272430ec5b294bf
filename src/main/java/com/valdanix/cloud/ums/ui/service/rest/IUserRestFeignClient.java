/*
 * Reads and updates user accounts on the vortex-ums-webboot service through an OpenFeign proxy. It
 * covers lookups by condition, user name, id or staff id, user trees with or without permission
 * filtering, and two ways to change a password. Most calls pack their input into one query
 * parameter named parameters. Methods that act for the signed-in user also forward an optional
 * Authorization header and access_token, and every result is an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iUserRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = UserRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUserRestFeignClient {

    @RequestMapping(value = "cloud/management/rest/user/getusersbycondiction.read", method = RequestMethod.GET)
    RestResultDto<?> getUsersByCondiction(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/user/getuserbyusername.read", method = RequestMethod.GET)
    RestResultDto<?> getUserByUserName(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/user/loadUserTreeWithPermission.read", method = RequestMethod.GET)
    RestResultDto<?> loadUserTreeWithPermission(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    /**
     * The Java name loadTree maps to the remote loadUserTree.read path, because the annotation
     * value, not the method name, decides the URL.
     */
    @RequestMapping(value = "cloud/management/rest/user/loadUserTree.read", method = RequestMethod.GET)
    RestResultDto<?> loadTree(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    /**
     * This POST sends oldPassword and newPassword as separate request parameters rather than a
     * body, so both are encoded into the query string alongside access_token. changepasswordbyjson
     * below instead takes its input through the single parameters value.
     */
    @RequestMapping(value = "cloud/management/rest/user/changepassword.read", method = RequestMethod.POST)
    RestResultDto<?> changePassword(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("oldPassword") String oldPassword,
        @RequestParam("newPassword") String newPassword);

    /**
     * getUserById and getUserByStaffId send no Authorization header or access_token, only
     * parameters.
     */
    @RequestMapping(value = "cloud/management/rest/user/getuserbyid.read", method = RequestMethod.GET)
    RestResultDto<?> getUserById(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/user/getuserbystaffid.read", method = RequestMethod.GET)
    RestResultDto<?> getUserByStaffId(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/user/changepasswordbyjson.read", method = RequestMethod.POST)
    RestResultDto<?> changepasswordbyjson(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam("parameters") String parameters);

    /**
     * Unlike the .read endpoints above, this path has no suffix and takes no credentials, so only
     * parameters is sent.
     */
    @RequestMapping(value = "cloud/management/rest/user/getUserAndStaffById", method = RequestMethod.GET)
    RestResultDto<?> getUserAndStaffById(@RequestParam("parameters") String parameters);
}
