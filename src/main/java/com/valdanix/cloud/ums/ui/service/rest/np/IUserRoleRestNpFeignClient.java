/*
 * Declares the OpenFeign client for the user-role endpoints under
 * cloud/management/rest/np/userrole on vortex-ums-webboot. Both methods POST one parameters string
 * as a query parameter and return an untyped RestResultDto. UserRoleRestNpFeignFallCallback
 * answers failed calls when fallback support is enabled.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserRoleRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iUserRoleRestNpFeignClient", path = "cloud/management/rest/np/userrole", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}"
		, fallback = UserRoleRestNpFeignFallCallback.class
		, configuration = UmsFeignConfig.class)
public interface IUserRoleRestNpFeignClient {

	@RequestMapping(value = "/add", method = RequestMethod.POST)
	RestResultDto<?> add(@RequestParam(value = "parameters") String parameters);

	/**
	 * dataList is sent as a POST even though it takes only the same parameters string as add.
	 */
	@RequestMapping(value = "/dataList", method = RequestMethod.POST)
	RestResultDto<?> dataList(@RequestParam(value = "parameters") String parameters);
}
