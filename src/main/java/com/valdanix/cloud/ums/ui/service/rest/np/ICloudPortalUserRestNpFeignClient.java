/*
 * Manages cloud portal users on the vortex-ums-webboot service through an OpenFeign proxy, joining
 * the path prefix cloud/management/rest/np/cloudPortalUser to each method's value. Saves and
 * updates send a CloudPortalUserDto as the request body, while the other calls pass one query
 * parameter. Most results are typed, so the response is decoded straight into LoginReturnInfoDto,
 * Boolean or CloudPortalUserDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudPortalUserDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudPortalUserRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * With path set, getById("42") goes to the base URL plus
 * /cloud/management/rest/np/cloudPortalUser/getById?id=42.
 */
@FeignClient(contextId = "iCloudPortalUserRestNpFeignClient", path = "cloud/management/rest/np/cloudPortalUser", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CloudPortalUserRestNpFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudPortalUserRestNpFeignClient {

    @RequestMapping(value = "/getUserInfoById", method = RequestMethod.GET)
    RestResultDto<LoginReturnInfoDto> getUserInfoById(@RequestParam("userId") String userId);

    @RequestMapping(value = "/sendMessageAuthCode", method = RequestMethod.POST)
    RestResultDto<Boolean> sendMessageAuthCode(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/checkAuthCode", method = RequestMethod.GET)
    RestResultDto<Boolean> checkAuthCode(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<Boolean> saveDtoBak(@RequestBody CloudPortalUserDto portalUser);

    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<Boolean> updateDtoBak(@RequestBody CloudPortalUserDto portalUser);

    /**
     * No method is given, so Spring Cloud OpenFeign issues this request as a GET.
     */
    @RequestMapping("/getById")
    RestResultDto<CloudPortalUserDto> getById(@RequestParam("id") String id);

    @RequestMapping(value = "/changepassword", method = RequestMethod.POST)
    RestResultDto<Boolean> changePassword(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/resetPassword", method = RequestMethod.POST)
    RestResultDto<Boolean> resetPassword(@RequestParam("id") String id);

    /**
     * checkUserName is the only call here whose result type is left as a wildcard, so the caller
     * must convert its payload.
     */
    @RequestMapping(value = "/checkUserName", method = RequestMethod.GET)
    RestResultDto<?> checkUserName(@RequestParam("parameters") String parameters);
}
