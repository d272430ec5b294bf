/*
 * Feign client for the constant endpoints of vortex-ums-webboot. Both methods send their whole
 * input as one string under the query key parameters, whose format the server decides, and each
 * returns an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ConstantRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iConstantRestNpFeignClient", path = "cloud/management/rest/np/constant", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = ConstantRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IConstantRestNpFeignClient {

	@RequestMapping(value = "/getConstantByCode.smvc", method = RequestMethod.GET)
	RestResultDto<?> getConstantByCode(@RequestParam("parameters") String parameters);

	/**
	 * The Java name testRedis differs from the path; the request actually goes to /testStaffRedis.
	 */
	@RequestMapping(value = "/testStaffRedis", method = RequestMethod.GET)
	RestResultDto<?> testRedis(@RequestParam("parameters") String parameters);
}
