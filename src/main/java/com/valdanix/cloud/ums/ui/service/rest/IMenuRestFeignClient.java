/*
 * Declares a Feign client that fetches menu data from the UMS service, and Spring builds its
 * implementation at startup. Callers get back a RestResultDto with an open payload type. One
 * method packs its input into a single parameters string, while the other sends userId and
 * systemCode as separate optional query parameters.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.MenuRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Several clients share this service name, so each needs its own contextId to keep its Feign bean
 * and configuration separate from the others.
 */
@FeignClient(contextId = "iMenuRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = MenuRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IMenuRestFeignClient {

    /**
     * Sends one encoded parameters string. getBsMenuByUrl below passes userId and systemCode as
     * separate query parameters instead.
     */
    @RequestMapping(value = "cloud/management/rest/menu/getmenujson.read", method = RequestMethod.GET)
    public RestResultDto<?> getBsMenu(@RequestParam("parameters") String paramters);

    /**
     * Both arguments may be null, and no token is sent.
     */
    @RequestMapping(value = "cloud/management/rest/menu/getmenujsonbyurl.read", method = RequestMethod.GET)
    public RestResultDto<?> getBsMenuByUrl(@RequestParam(value = "userId", required = false) String userId,
                                           @RequestParam(value = "systemCode", required = false) String systemCode);
}
