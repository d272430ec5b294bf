/*
 * Declares the HTTP client for the UMS service: Spring Cloud OpenFeign builds the implementation,
 * and each method sends a POST to its path under the base address and decodes the reply into a
 * RestResultDto of the given DTO type. The url expression takes vortex.rest.url.ums when it is set
 * and not empty, otherwise vortex.feign.url.ums, which defaults to empty. With an empty url the
 * client is resolved by name, vortex-ums-webboot unless vortex.feign.name.ums is set. Every method
 * except getAllTenant passes one optional string named parameters as a request parameter, and
 * UmsCommonFallbackFactory supplies the fallback results.
 */
package com.valdanix.cloud.ums.ui;

import com.valdanix.cloud.ums.ui.dto.DeptOrgDTO;
import com.valdanix.cloud.ums.ui.dto.DeptOrgDetailDTO;
import com.valdanix.cloud.ums.ui.dto.DivisionDTO;
import com.valdanix.cloud.ums.ui.dto.FunctionDTO;
import com.valdanix.cloud.ums.ui.dto.ParamSettingDTO;
import com.valdanix.cloud.ums.ui.dto.TenantDTO;
import com.valdanix.cloud.ums.ui.dto.TenantDetailDTO;
import com.valdanix.cloud.ums.ui.dto.UserStaffDTO;
import com.valdanix.cloud.ums.ui.dto.UserStaffDetailDTO;
import com.valdanix.cloud.ums.ui.dto.WorkElementDTO;
import com.valdanix.cloud.ums.ui.dto.WorkElementDetailDTO;
import com.valdanix.cloud.ums.ui.dto.WorkElementTypeDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * ums的调用接口
 */
@FeignClient(contextId = "umsCommonFeignClient", name = "${vortex.feign.name.ums:vortex-ums-webboot}",
			 url = "#{'${vortex.rest.url.ums:}'!='' ? '${vortex.rest.url.ums:}' : '${vortex.feign.url.ums:}'}",
		     fallbackFactory=UmsCommonFallbackFactory.class,
			 configuration = UmsCommonFeignConfig.class)
public interface UmsCommonFeignClient {
	/**
	 * 查询所有租户信息
	 */
	@PostMapping(value = "cloud/management/rest/np/tenant/getAllTenant")
	public RestResultDto<List<TenantDTO>> getAllTenant();

	
	/**
	 * 根据id查询租户详情信息
	 */
	@PostMapping(value = "cloud/management/rest/np/tenant/getTenantById")
	public RestResultDto<TenantDetailDTO> getTenantById(@RequestParam(value = "parameters",required = false) String parameters);


	/**
	 * 根据条件获取分区
	 */
	@PostMapping(value = "cloud/management/rest/np/tenant/division/getDivisionList")
	public RestResultDto<List<DivisionDTO>> getDivisionList(@RequestParam(value = "parameters",required = false) String parameters);

	
	/**
	 * 分区机构信息加载
	 */
	@PostMapping(value = "cloud/management/rest/np/tenant/dept/loadDepartments.read")
	public RestResultDto<List<DeptOrgDTO>> loadDepartments(@RequestParam(value = "parameters",required = false) String parameters);

	/**
	 * 机构查询
	 */
	@PostMapping(value = "cloud/management/rest/np/tenant/dept/findOrgList.read")
	public RestResultDto<List<DeptOrgDetailDTO>> findOrgList(@RequestParam(value = "parameters",required = false) String parameters);

	
	/**
	 * 机构树查询
	 */
	@PostMapping(value="cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
	public RestResultDto<List<DeptOrgDetailDTO>> loadDepartmentsWithPermission(@RequestParam(value = "parameters",required = false) String parameters);
	
	
	/**
	 * 系统通用参数设置
	 */
	@PostMapping(value = "cloud/management/rest/np/param/getByParamTypeCode")
	public RestResultDto<List<ParamSettingDTO>> getByParamTypeCode(@RequestParam(value = "parameters",required = false) String parameters);

	/**
	 * 事件类型查询
	 */
	@PostMapping(value="cloud/management/rest/np/workElementType/queryList.smvc")
	public RestResultDto<List<WorkElementTypeDTO>> workElementTypeQueryList(@RequestParam(value = "parameters",required = false) String parameters);

	
	/**
	 * 查询事件
	 */
	@PostMapping(value = "cloud/management/rest/np/workElement/queryList.smvc")
	public RestResultDto<List<WorkElementDetailDTO>> workElementQueryList(@RequestParam(value = "parameters",required = false) String parameters);

	
	/**
	 * 根据事件id（多个）查询事件
	 */
	@PostMapping(value="cloud/management/rest/np/workElement/findByIds.smvc")
	public RestResultDto<List<WorkElementDTO>> workElementFindByIds(@RequestParam(value = "parameters",required = false) String parameters);
	
	/**
	 * 事件保存
	 */
	@PostMapping(value="cloud/management/rest/np/workElement/save.smvc")
	public RestResultDto<WorkElementDTO> workElementSave(@RequestParam(value = "parameters",required = false) String parameters);
	
	/**
	 * Only the path string decides the remote endpoint, so the method name's spelling can change
	 * freely. The path must match the remote mapping exactly, including its .read suffix.
	 */
	@PostMapping(value="cloud/management/rest/np/user/getusersbycondiction.read")
	public RestResultDto<List<UserStaffDetailDTO>> getusersbycondiction(@RequestParam(value = "parameters",required = false) String parameters);


	/**
	 * Unlike the lookup above, this path has no suffix and returns UserStaffDTO instead of
	 * UserStaffDetailDTO; the whole query is carried in the parameters string.
	 */
	@PostMapping(value="cloud/management/rest/np/user/listUserInfoByTenanIdAndRoleCode")
	public RestResultDto<List<UserStaffDTO>> listUserInfoByTenanIdAndRoleCode(@RequestParam(value = "parameters",required = false) String parameters);
	
	/**
	 * Returns FunctionDTO entries; as with every method here, required = false lets parameters be
	 * null, and the fallback's version of this method ignores the argument.
	 */
	@PostMapping(value = "cloud/management/rest/np/function/getFunctionsByUsreIdAndSystem.read")
    public RestResultDto<List<FunctionDTO>> getFunctionsByUsreIdAndSystem(@RequestParam(value = "parameters",required = false) String parameters) ;
}
