/*
 * Queries upload result records from the user-management service through an OpenFeign client with
 * one paged, sortable list method.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UploadResultInfoRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iUploadResultInfoRestNpFeignClient", path = "cloud/management/rest/np/uploadResultInfo", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = UploadResultInfoRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class)
public interface IUploadResultInfoRestNpFeignClient {
	
	@RequestMapping(value = "/queryList", method = RequestMethod.POST)
	RestResultDto<?> queryList(@RequestParam("parameters") String parameters,
			@RequestParam(value = "page", required = false) Integer page, @RequestParam(value = "rows", required = false) Integer rows,
			@RequestParam(value = "sort", required = false) String sort, @RequestParam(value = "order", required = false) String order,
			@RequestParam(value = "params", required = false) Map<String, Object> params);

	
}
