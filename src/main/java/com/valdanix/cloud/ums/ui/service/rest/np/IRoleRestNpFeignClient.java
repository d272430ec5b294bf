/*
 * Calls the role endpoints of the user-management service through an OpenFeign proxy. Each method
 * forwards one pre-serialized parameters string, sent under the query name parameters, and returns
 * the result untyped.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.RoleRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 角色浏览
 */

@FeignClient(contextId = "iRoleRestNpFeignClient", path = "cloud/management/rest/np/role", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = RoleRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class)
public interface IRoleRestNpFeignClient {
	
	
	/**
	 * The data is RestResultDto<?>, so callers must cast or convert it themselves. The lower-case
	 * path must stay as written, because Spring path matching is case-sensitive.
	 */
	@RequestMapping(value = "/getrolesbyuserid.read", method = RequestMethod.GET)
	public RestResultDto<?> getRolesByUserId(@RequestParam("parameters")String parameters);

	@RequestMapping(value = "/getUserIdsByRole", method = RequestMethod.GET)
	public RestResultDto<?> getUserIdsByRole(@RequestParam("parameters")String parameters);

	/**
	 * Any filtering or tree options travel inside the parameters string, so this interface cannot
	 * check them.
	 */
	@RequestMapping(value = "/loadSystemRoleTree", method = RequestMethod.GET)
	public RestResultDto<?> loadSystemRoleTree(@RequestParam("parameters")String parameters);

	
}
