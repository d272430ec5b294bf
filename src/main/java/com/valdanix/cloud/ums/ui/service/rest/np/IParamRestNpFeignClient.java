/*
 * Feign client for the parameter endpoints of vortex-ums-webboot: lookups by name, by type code or
 * type code list, by one or several codes, and adding a parameter. Every method sends its input as
 * one string under the request parameter parameters and gets back an untyped RestResultDto<?>.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iParamRestNpFeignClient", path = "cloud/management/rest/np/param", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = ParamRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IParamRestNpFeignClient {

	@RequestMapping(value = "/getByName", method = RequestMethod.GET)
	RestResultDto<?> getByName(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getByParamTypeCodeList", method = RequestMethod.GET)
	RestResultDto<?> getByParamTypeCodeList(@RequestParam("parameters") String parameters);


	/**
	 * Differs from getByParamTypeCode2 below only by the .read suffix on the path, so the two
	 * methods call separate server endpoints.
	 */
	@RequestMapping(value = "/getByParamTypeCode.read", method = RequestMethod.GET)
	RestResultDto<?> getByParamTypeCode(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getByCodes", method = RequestMethod.GET)
	RestResultDto<?> getByCodes(@RequestParam("parameters") String parameters);


	/**
	 * The only POST here; the input still travels as a request parameter rather than a body.
	 */
	@RequestMapping(value = "/addParam", method = RequestMethod.POST)
	RestResultDto<?> addParam(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getByCode", method = RequestMethod.GET)
	RestResultDto<?> getByCode(@RequestParam("parameters") String parameters);


	/**
	 * The Java name getPramByCodes maps to /getParamByCodes, which is a separate endpoint from
	 * /getByCodes above.
	 */
	@RequestMapping(value = "/getParamByCodes", method = RequestMethod.GET)
	RestResultDto<?> getPramByCodes(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getByParamTypeCode", method = RequestMethod.GET)
	RestResultDto<?> getByParamTypeCode2(@RequestParam("parameters") String parameters);
}
