/*
 * Feign client for the single convert endpoint of vortex-ums-webboot. It sends a table name, a
 * column name and the fromCoord and toCoord values, and returns an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.GpsCoorConvertRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iGpsCoorConvertRestNpFeignClient", path = "cloud/management/rest/np/gpsCoorConvert", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = GpsCoorConvertRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IGpsCoorConvertRestNpFeignClient {

	/**
	 * The Java parameter names differ from the keys actually sent: fieldName goes as columnName,
	 * fromType as fromCoord, and toType as toCoord. All four are optional and travel as request
	 * parameters of a POST.
	 */
	@RequestMapping(value = "/convert", method = RequestMethod.POST)
	RestResultDto<?> convert(@RequestParam(value = "tableName", required = false) String tableName,
			@RequestParam(value = "columnName", required = false) String fieldName,
			@RequestParam(value = "fromCoord", required = false) String fromType,
			@RequestParam(value = "toCoord", required = false) String toType);
}
