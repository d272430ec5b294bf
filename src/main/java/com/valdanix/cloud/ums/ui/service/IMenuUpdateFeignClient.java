/*
 * Declares a single-method Feign client that POSTs a CloudMenuDto as the request body to
 * cloud/management/menu/update.bak on vortex-ums-webboot and returns the server's RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudMenuDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.MenuUpdateFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Every client here shares the name vortex-ums-webboot, so this contextId must stay unique. It
 * keeps this client's bean and UmsFeignConfig context apart from IMenuFeignClient's, which posts
 * under the same menu path prefix.
 */
@FeignClient(contextId = "iMenuUpdateFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = MenuUpdateFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IMenuUpdateFeignClient {
    /**
     * Menu update sits in its own client apart from IMenuFeignClient, so failures here go to
     * MenuUpdateFeignFallCallback.
     */
    @RequestMapping(value = "cloud/management/menu/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudMenuDto cloudMenuDto);

}
