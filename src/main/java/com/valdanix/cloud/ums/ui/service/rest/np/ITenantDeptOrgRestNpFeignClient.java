/*
 * Wraps the department and organization endpoints of the user-management service in an OpenFeign
 * client. Most methods pass one serialized parameters string. checkForUpdate and checkForAdd put a
 * field name in the URL path. pageList adds optional paging arguments. deleteDept and requestData
 * send a single id. The two .bak methods post a CloudDepartmentDto as the body. Results arrive as
 * untyped RestResultDto, and if fallback support is enabled, failures are answered by
 * TenantDeptOrgRestNpFeignFallCallback.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudDepartmentDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantDeptOrgRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 权限系统 部门信息查询类
 */
@FeignClient(contextId = "iTenantDeptOrgRestNpFeignClient", path = "cloud/management/rest/np/tenant/dept", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",fallback = TenantDeptOrgRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class )
public interface ITenantDeptOrgRestNpFeignClient {
	
	
	/**
	 * 修改时判断
	 * 
	 * @param paramName
	 * @param depCode
	 * @param tenantId
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/checkForUpdate/{paramName}", method = RequestMethod.POST)
	public RestResultDto<?> checkForUpdate(@PathVariable("paramName") String paramName,
			@RequestParam(value = "depCode", required = false) String depCode, @RequestParam("tenantId") String tenantId,
			@RequestParam("id") String id);

	/**
	 * 增加时判断
	 * 
	 * @param paramName
	 * @param depCode
	 * @param tenantId
	 * @return
	 */
	@RequestMapping(value = "/checkForAdd/{paramName}", method = RequestMethod.POST)
	public RestResultDto<?> checkForAdd(@PathVariable("paramName") String paramName,
			@RequestParam(value = "depCode", required = false) String depCode,
			@RequestParam(value = "tenantId", required = false) String tenantId);
	
	
	/**
	 * The ids travel inside the parameters string, not as separate query values.
	 */
	@RequestMapping(value = "/listByIds", method = RequestMethod.GET)
	public RestResultDto<?> listByIds(@RequestParam("parameters") String parameters);

	
	/**
	 * Feign drops any optional argument left null from the query string. For example, page=2 and
	 * rows=20 with sort and order null sends only page=2&rows=20 besides parameters. The
	 * parameters string is still sent in the query even though this is a POST.
	 */
	@RequestMapping(value = "/pageList", method = RequestMethod.POST)
	public RestResultDto<?> pageList(@RequestParam("parameters") String parameters, @RequestParam(value = "page", required = false) Integer page, 
			@RequestParam(value = "rows", required = false)Integer rows, @RequestParam(value = "sort", required = false) String sort,
			@RequestParam(value = "order", required = false)String order);
	
	/**
	 * 多个属性模糊查询
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/loadDepartmentsWithPermission.read", method = RequestMethod.GET)
	public RestResultDto<?> loadDepartmentsWithPermission(@RequestParam("parameters") String parameters);

	

	/**
	 * The path spells Detp rather than Dept. It must stay as written to match the server mapping.
	 */
	@RequestMapping(value = "/listDetpByParentId", method = RequestMethod.GET)
	public RestResultDto<?> listDetpByParentId(@RequestParam("parameters") String parameters);

	
	/**
	 * 请求参数：parameters = {version=1, accessToken=<accessToken>, tenantId=default,
	 * mode=0, type=0, condition=org1 projectId=null}
	 * 
	 * @return
	 */
	@RequestMapping(value = "/getOrgIdsByPermission", method = RequestMethod.GET)
	public RestResultDto<?> getOrgIdsByPermission(@RequestParam("parameters") String parameters);

	
	/**
	 * The path is lower case and case-sensitive, unlike most department paths here.
	 */
	@RequestMapping(value = "/getdepartmentbyid.read", method = RequestMethod.GET)
	public RestResultDto<?> getDepartmentById(@RequestParam("parameters") String parameters);

	/**
	 * The Java name getDepartsOrOrgsByIds differs from the path getDepartsOrOrgNamesByIds.read.
	 * Only the path is sent, so the path decides what the server returns.
	 */
	@RequestMapping(value = "/getDepartsOrOrgNamesByIds.read", method = RequestMethod.GET)
	public RestResultDto<?> getDepartsOrOrgsByIds(@RequestParam("parameters") String parameters);

	
	/**
	 * Takes a single-item lookup through the same parameters string as the batch lookup above.
	 */
	@RequestMapping(value = "/getDepartOrOrgById.read", method = RequestMethod.GET)
	public RestResultDto<?> getDepartOrOrgById(@RequestParam("parameters") String parameters);

	/**
	 * 根据mode, type获取组织机构树
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/loadOrgTreeByPermission", method = RequestMethod.GET)
	public RestResultDto<?> loadOrgTreeByPermission(@RequestParam("parameters") String parameters);

	/**
	 * Sends a body-encoded CloudDepartmentDto. The staff client has the same relative path
	 * updateDtl.bak, but the two resolve to different URLs because their client path prefixes
	 * differ.
	 */
	@RequestMapping(value = "/updateDtl.bak", method = RequestMethod.POST)
	public RestResultDto<?> updateDtlBak(@RequestBody CloudDepartmentDto dept);
	
	/**
	 * Uses the same body encoding as updateDtlBak, posted to the add path.
	 */
	@RequestMapping(value = "/addDtl.bak", method = RequestMethod.POST)
	public RestResultDto<?> addDtlBak(@RequestBody CloudDepartmentDto dept);
	
	
	/**
	 * 从远程系统请求数据上传
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/requestData", method = RequestMethod.GET)
	public RestResultDto<?> requestData(@RequestParam("id") String id); 

	/**
	 * Sends the id under the query name departmentId rather than inside a parameters string, so
	 * the caller needs no serialization here.
	 */
	@RequestMapping(value = "/deleteDept", method = RequestMethod.POST)
	public RestResultDto<?> deleteDept(@RequestParam("departmentId") String departmentId); 


	/**
	 * 查询组织机构列表
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/findOrgList.read", method = RequestMethod.GET)
	public RestResultDto<?> findOrgList(@RequestParam("parameters") String parameters);
	
	/**
	 * The mapping carries the .read suffix like most lookups in this client.
	 */
	@RequestMapping(value = "/loadDepartments.read", method = RequestMethod.GET)
	public RestResultDto<?> loadDepartments(@RequestParam("parameters") String parameters);
	
}
