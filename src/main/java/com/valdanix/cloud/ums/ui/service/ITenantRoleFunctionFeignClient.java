/*
 * Declares an OpenFeign client for the functions granted to a tenant role. It lists or pages them
 * by roleId, saves a set of function ids for a role, and deletes one entry by id. None of these
 * calls forwards credentials or tenantId.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantRoleFunctionFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * For save and delete the ids travel in the path. So saveFunctionGroupInfo with roleId r1 posts to
 * cloud/management/tenant/functionrole/save/r1.sa, sending functionIds as a single query string
 * value. dataList and pageList send roleId as a query parameter instead.
 */
@FeignClient(contextId = "iTenantRoleFunctionFeignClient", path = "cloud/management/tenant/functionrole", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantRoleFunctionFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantRoleFunctionFeignClient {

	/**
	 * @Description 根据角色ID查询角色功能列表
	 */
	@RequestMapping(value = "/dataList.sa", method = RequestMethod.POST)
	RestResultDto<?> dataList(@RequestParam(value = "roleId") String roleId);

	/**
	 * @Description 根据条件分页角色信息查询
	 */
	@RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
	RestResultDto<?> pageList(
			@RequestParam(value = "roleId") String roleId,
			@RequestParam(value = "page", required = false) Integer page,
			@RequestParam(value = "rows", required = false) Integer rows,
			@RequestParam(value = "sort", required = false) String sort,
			@RequestParam(value = "order", required = false) String order);

	/**
	 * @Description 根据角色信息和功能ID保存功能
	 */
	@RequestMapping(value = "/save/{roleId}.sa", method = RequestMethod.POST)
	RestResultDto<?> saveFunctionGroupInfo(
			@PathVariable("roleId") String roleId,
			@RequestParam(value = "functionIds") String functionIds
	);

	/**
	 * @Description 根据ID删除
	 */
	@RequestMapping(value = "/delete/{id}.sa", method = RequestMethod.POST)
	RestResultDto<?> deleteFunctionGroupInfo(@PathVariable("id") String id);
}
