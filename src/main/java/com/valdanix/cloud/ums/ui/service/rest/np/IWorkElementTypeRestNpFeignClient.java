/*
 * Declares the OpenFeign client for the work-element-type endpoints under
 * cloud/management/rest/np/workElementType on vortex-ums-webboot. save is sent as POST and the two
 * queries as GET. Each takes one parameters string and returns an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.WorkElementTypeRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iWorkElementTypeRestNpFeignClient", path = "cloud/management/rest/np/workElementType", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
		fallback = WorkElementTypeRestNpFeignFallCallback.class
		, configuration = UmsFeignConfig.class)
public interface IWorkElementTypeRestNpFeignClient {

	/**
	 * Uses the same relative paths as the work-element client's save, queryList and findByIds, but
	 * the different base path sends them to the type endpoints.
	 */
	@RequestMapping(value = "/save.smvc", method = RequestMethod.POST)
	RestResultDto<?> save(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/queryList.smvc", method = RequestMethod.GET)
	RestResultDto<?> queryList(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/findByIds.smvc", method = RequestMethod.GET)
	RestResultDto<?> findByIds(@RequestParam("parameters") String parameters);
}
