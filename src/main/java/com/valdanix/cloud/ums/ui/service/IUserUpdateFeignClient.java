/*
 * Declares a Feign client that posts a CloudUserDto as the request body to the vortex-ums-webboot
 * service, or straight to vortex.feign.url.ums when that property is set, since it defaults to
 * empty.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudUserDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserUpdateFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 用户修改, on the same path as IUserFeignClient. UserUpdateFeignFallCallback must implement every
 * method declared here.
 */
@FeignClient(contextId = "iUserUpdateFeignClient", path = "cloud/management/user", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = UserUpdateFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUserUpdateFeignClient {

    /**
     * The full path joins the client path and this value, giving cloud/management/user/update.bak,
     * and the result's data stays untyped.
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudUserDto user);

}
