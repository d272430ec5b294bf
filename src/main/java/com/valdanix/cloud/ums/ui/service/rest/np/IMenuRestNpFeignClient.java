/*
 * Declares a Spring Cloud OpenFeign client for the menu endpoints of the vortex-ums-webboot
 * service under cloud/management/rest/np/menu. Spring generates the implementation, and each
 * method sends one HTTP GET and decodes the reply into a RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.MenuInfoDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.MenuRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * With an empty vortex.feign.url.ums, the client is reached by service name. The fallback factory
 * receives the failure cause, unlike the plain fallback beans used by the other clients here.
 */
@FeignClient(contextId = "iMenuRestNpFeignClient", path = "cloud/management/rest/np/menu", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}"
		, fallbackFactory = MenuRestNpFeignFallCallback.class
		, configuration = UmsFeignConfig.class)
public interface IMenuRestNpFeignClient {

	@RequestMapping(value = "/getmenujson.read", method = RequestMethod.GET)
	RestResultDto<?> getBsMenu(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/getmenujsonbyurl.read", method = RequestMethod.GET)
	RestResultDto<?> getBsMenuByUrl(@RequestParam(value = "userId",required = false) String userId,@RequestParam(value = "systemCode",required = false) String systemCode);

	@RequestMapping(value = "/refresh.read", method = RequestMethod.GET)
	RestResultDto<?> refresh(@RequestParam("parameters") String parameters);

	/**
	 * Only method here with a typed payload, so the decoder builds a MenuInfoDto instead of
	 * leaving callers to cast.
	 */
	@RequestMapping(value = "/getMenuRelatedInfo", method = RequestMethod.GET)
	RestResultDto<MenuInfoDto> getMenuRelatedInfo(@RequestParam("menuId") String menuId);

}
