/*
 * Feign client for the organization endpoints of vortex-ums-webboot: tree loading, paged listing,
 * checks before add or update, delete, detail loading and lookup by id. Unlike the clients that
 * take a parameters string, each method names its own request parameters. Every call is a POST
 * that returns an untyped RestResultDto<?>.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudOrganizationDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.OrgRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iOrgRestNpFeignClient", path = "cloud/management/rest/np/org", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = OrgRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IOrgRestNpFeignClient {

	@RequestMapping(value = "/loadTree", method = RequestMethod.POST)
	RestResultDto<?> loadTree(@RequestParam("departmentId") String departmentId);


	/**
	 * Only parentId is required; orgName, page, rows, sort and order may each be passed as null.
	 */
	@RequestMapping(value = "/pageList", method = RequestMethod.POST)
	RestResultDto<?> pageList(@RequestParam("parentId") String parentId, @RequestParam(value = "orgName", required = false) String orgName, @RequestParam(value = "page", required = false) Integer page, @RequestParam(value = "rows", required = false) Integer rows, @RequestParam(value = "sort", required = false) String sort, @RequestParam(value = "order", required = false) String order);


	/**
	 * paramName fills the {paramName} path segment, so a paramName of "orgCode" calls
	 * /checkForAdd/orgCode. orgCode is optional while tenantId is required.
	 */
	@RequestMapping(value = "/checkForAdd/{paramName}", method = RequestMethod.POST)
	RestResultDto<?> checkForAdd(@PathVariable("paramName") String paramName, @RequestParam(value = "orgCode", required = false) String orgCode, @RequestParam("tenantId") String tenantId);


	/**
	 * Works like checkForAdd but also requires an id parameter.
	 */
	@RequestMapping(value = "/checkForUpdate/{paramName}", method = RequestMethod.POST)
	RestResultDto<?> checkForUpdate(@PathVariable("paramName") String paramName, @RequestParam(value = "orgCode", required = false) String orgCode, @RequestParam("tenantId") String tenantId, @RequestParam("id") String id);


	/**
	 * The Java name is deleteDept, but the path called is /deleteOrg, with the id sent as orgId.
	 */
	@RequestMapping(value = "/deleteOrg", method = RequestMethod.POST)
	RestResultDto<?> deleteDept(@RequestParam("orgId") String orgId);


	@RequestMapping(value = "/loadCloudOrgDtl", method = RequestMethod.POST)
	RestResultDto<?> loadCloudOrgDtl(@RequestParam("id") String id);


	/**
	 * Sends the whole CloudOrganizationDto as the request body; addDtlBak below does the same, and
	 * both paths carry the literal .bak suffix.
	 */
	@RequestMapping(value = "/updateDtl.bak", method = RequestMethod.POST)
	RestResultDto<?> updateDtlBak(@RequestBody CloudOrganizationDto fromDto);


	@RequestMapping(value = "/addDtl.bak", method = RequestMethod.POST)
	RestResultDto<?> addDtlBak(@RequestBody CloudOrganizationDto fromDto);


	@RequestMapping(value = "/findById", method = RequestMethod.POST)
	RestResultDto<?> findById(@RequestParam("id") String id);
}
