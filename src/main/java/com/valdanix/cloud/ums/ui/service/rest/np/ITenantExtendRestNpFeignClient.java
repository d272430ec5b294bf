/*
 * Fetches one tenant's extension record of a given type from the user-management service through
 * OpenFeign. tenantId and extendType are sent as separate query parameters rather than in a
 * serialized string.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.TenantExtendDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantExtendRestNpFeignClientCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The typed RestResultDto<TenantExtendDto> lets the decoder map data to that DTO. The Java name
 * getByName differs from the path getByTenantAndType, and only the path reaches the server.
 */
@FeignClient(contextId = "iTenantExtendRestNpFeignClient", path = "cloud/management/rest/np/tenantExtend", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantExtendRestNpFeignClientCallback.class,
configuration = UmsFeignConfig.class)
public interface ITenantExtendRestNpFeignClient {

	/**
	 * RestResultDto的Data返回TenantExtendDto
	 * 
	 * @param tenantId
	 * @param extendType
	 * @return
	 */
	@RequestMapping(value = "/getByTenantAndType", method = RequestMethod.GET)
	RestResultDto<TenantExtendDto> getByName(@RequestParam("tenantId") String tenantId, @RequestParam("extendType") String extendType);
	
}
