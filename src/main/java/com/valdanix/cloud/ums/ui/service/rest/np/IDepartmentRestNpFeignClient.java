/*
 * Feign client for the department endpoints of vortex-ums-webboot. Every method except listIdName
 * packs its input into one string under the query key parameters and gets back an untyped
 * RestResultDto<?>, so callers must know the server's expected format and convert the payload
 * themselves. listIdName instead takes a plain tenantId and returns a typed list of IdNameDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.IdNameDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.DepartmentRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property defaults to empty, in which case the host comes from the service name; the
 * fallback class answers when a call fails.
 */
@FeignClient(contextId = "iDepartmentRestNpFeignClient", path = "cloud/management/rest/np/department", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = DepartmentRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface IDepartmentRestNpFeignClient {

	/**
	 * The .read suffix is part of the path and must match the server's mapping exactly.
	 */
	@RequestMapping(value = "/getdepartmentbyids.read", method = RequestMethod.GET)
	RestResultDto<?> getDepartmentByIds(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/getdepartmentbyid.read", method = RequestMethod.GET)
	RestResultDto<?> getDepartmentById(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/finddepartmentbytenantid.read", method = RequestMethod.GET)
	RestResultDto<?> findDepartmentByTenantId(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/loadTree.read", method = RequestMethod.GET)
	RestResultDto<?> loadTree(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/findChildren", method = RequestMethod.GET)
	RestResultDto<?> findChildren(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/syncDeptByPage.read", method = RequestMethod.GET)
	RestResultDto<?> syncDeptByPage(@RequestParam("parameters") String parameters);

	@GetMapping("/listIdName")
	RestResultDto<List<IdNameDto>> listIdName(@RequestParam(value = "tenantId") String tenantId);

}
