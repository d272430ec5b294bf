/*
 * Feign client for the function endpoints of vortex-ums-webboot: fetching functions by ids,
 * loading a system's function tree, and fetching functions for a user and system. Each method is a
 * GET whose single string input goes under the query key parameters, with an untyped
 * RestResultDto<?> in reply.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.FunctionRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iFunctionRestNpFeignClient", path = "cloud/management/rest/np/function", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = FunctionRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IFunctionRestNpFeignClient {

	@RequestMapping(value = "/getFunctionsByIds.read", method = RequestMethod.GET)
	RestResultDto<?> getFunctionsByIds(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/loadSystemFunctionTree.read", method = RequestMethod.GET)
	RestResultDto<?> loadSystemFunctionTree(@RequestParam("parameters") String parameters);


	/**
	 * The .read suffix is part of each path here and has to match the server's mapping exactly.
	 */
	@RequestMapping(value = "/getFunctionsByUsreIdAndSystem.read", method = RequestMethod.GET)
	RestResultDto<?> getFunctionsByUsreIdAndSystem(@RequestParam("parameters") String parameters);
}
