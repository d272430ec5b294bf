/*
 * Feign client with a single POST call to the copy endpoint of vortex-ums-webboot. It passes all
 * its input as one string under the request parameter parameters and returns an untyped
 * RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CopyFunctionAndMenuRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iCopyFunctionAndMenuRestNpFeignClient", path = "cloud/management/rest/np/copy", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = CopyFunctionAndMenuRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface ICopyFunctionAndMenuRestNpFeignClient {

	/**
	 * copyMenu is only the Java name; the path actually called is
	 * cloud/management/rest/np/copy/copyFunctionAndMenu.
	 */
	@RequestMapping(value = "/copyFunctionAndMenu", method = RequestMethod.POST)
	RestResultDto<?> copyMenu(@RequestParam("parameters") String parameters);
}
