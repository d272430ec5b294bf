/*
 * Feign client for the organization info endpoints of vortex-ums-webboot: paging, moving an org
 * under a new parent, lookups by type or name, save, update, code check, delete and detail
 * loading. All methods except listOrgType send their input as one string under the request
 * parameter parameters, for GET and POST alike. Every reply is an untyped RestResultDto<?> that
 * the caller must convert.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.OrgInfoRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iOrgInfoRestNpFeignClient", path = "cloud/management/rest/np/orginfo", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = OrgInfoRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IOrgInfoRestNpFeignClient {

	@RequestMapping(value = "/pageList", method = RequestMethod.GET)
	RestResultDto<?> pageList(@RequestParam("parameters") String parameters);


	/**
	 * Although this is a POST, the input still goes as a request parameter rather than a body; the
	 * same holds for saveOrgInfo, updateOrgInfo and deleteOrgs.
	 */
	@RequestMapping(value = "/changeParent", method = RequestMethod.POST)
	RestResultDto<?> changeParent(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getOrgsByType", method = RequestMethod.GET)
	RestResultDto<?> getOrgsByType(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getOrgsByNames", method = RequestMethod.GET)
	RestResultDto<?> getOrgsByNames(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/saveOrgInfo", method = RequestMethod.POST)
	RestResultDto<?> saveOrgInfo(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/updateOrgInfo", method = RequestMethod.POST)
	RestResultDto<?> updateOrgInfo(@RequestParam("parameters") String parameters);


	/**
	 * This is a GET, so the value sent for checking becomes part of the query string.
	 */
	@RequestMapping(value = "/codeCheck", method = RequestMethod.GET)
	RestResultDto<?> codeCheck(@RequestParam("parameters") String parameters);


	/**
	 * Takes no input, so the request carries no parameters.
	 */
	@RequestMapping(value = "/listOrgType", method = RequestMethod.GET)
	RestResultDto<?> listOrgType();


	@RequestMapping(value = "/deleteOrgs", method = RequestMethod.POST)
	RestResultDto<?> deleteOrgs(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/loadInfo", method = RequestMethod.GET)
	RestResultDto<?> loadInfo(@RequestParam("parameters") String parameters);
}
