/*
 * Declares a Spring Cloud OpenFeign client for user management on the service named
 * vortex-ums-webboot, with every path under cloud/management/user. The url comes from
 * vortex.feign.url.ums. When that is empty, the service name is used to find an instance. Each
 * method maps to one POST. DTO arguments go as a JSON body, other values as query parameters or a
 * path segment. Failed calls are routed to UserFeignFallCallback when Feign fallbacks are enabled.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudUserDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户管理。UserFeignFallCallback must implement every method declared here.
 */
@FeignClient(contextId = "iUserFeignClient", path = "cloud/management/user", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = UserFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUserFeignClient {

    /**
     * Sends the whole CloudUserDto as the request body to cloud/management/user/add.bak.
     */
    @RequestMapping(value = "/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody CloudUserDto user);

    @RequestMapping(value = "/loadCloudUserDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadCloudUserDtl(@RequestParam(value = "id") String id);

    /**
     * paramName fills the path segment, so paramName "userName" gives POST
     * cloud/management/user/checkForAdd/userName.sa. userName and staffId follow as optional query
     * parameters.
     */
    @RequestMapping(value = "/checkForAdd/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForAdd(@PathVariable("paramName") String paramName,
            @RequestParam(value = "userName", required = false) String userName,
            @RequestParam(value = "staffId", required = false) String staffId);

    /**
     * Same shape as checkForAdd, but the second optional parameter is id, which identifies the
     * user being edited, in place of staffId.
     */
    @RequestMapping(value = "/checkForUpdate/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForUpdate(@PathVariable("paramName") String paramName,
            @RequestParam(value = "userName", required = false) String userName,
            @RequestParam(value = "id", required = false) String id);

    /**
     * Only the user id travels. No new password is passed from this side.
     */
    @RequestMapping(value = "/resetPassword.sa", method = RequestMethod.POST)
    RestResultDto<?> resetPassword(@RequestParam(value = "id") String id);

    /**
     * Unlike the .sa methods, the CloudUserDto goes as the request body rather than as query
     * parameters.
     */
    @RequestMapping(value = "/loadPermissionScope.bak", method = RequestMethod.POST)
    RestResultDto<?> loadPermissionScopeBak(@RequestBody CloudUserDto user);

}
