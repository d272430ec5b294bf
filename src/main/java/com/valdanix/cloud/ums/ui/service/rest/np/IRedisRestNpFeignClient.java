/*
 * Declares a Spring Cloud OpenFeign client for the cache endpoints of the user-management service.
 * Spring builds the implementation. Each call sends one pre-serialized parameters string as a
 * query parameter, even refreshStaff's POST, and returns the service's RestResultDto as received.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.RedisRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * With the url property left empty, Feign finds the service by this name through discovery.
 * contextId keeps this client's bean separate from the other clients that share the name.
 */
@FeignClient(contextId = "iRedisRestNpFeignClient", path = "cloud/management/rest/np/redis", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = RedisRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class)
public interface IRedisRestNpFeignClient{
	/**
	 * 刷新人员到缓存中
	 */
	@RequestMapping(value = "/refreshStaff", method = RequestMethod.POST)
	RestResultDto<?> refreshStaff(@RequestParam("parameters")String parameters);

	/**
	 * 刷新部门到缓存中
	 */
	@RequestMapping(value = "/refreshDeptOrg", method = RequestMethod.GET)
	RestResultDto<?> refreshDeptOrg(@RequestParam("parameters")String parameters);

}
