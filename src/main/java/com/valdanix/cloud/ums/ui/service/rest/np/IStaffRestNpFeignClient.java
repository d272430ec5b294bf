/*
 * Exposes the staff endpoints of the user-management service as an OpenFeign interface, so callers
 * invoke plain methods and Spring builds each HTTP request. Most methods take one parameters
 * string that the caller has already serialized. Because it is bound with @RequestParam, Feign
 * puts it in the query string for GET and POST alike. The two .bak methods instead send a
 * CloudStaffDto as the request body. Every result is a RestResultDto whose data the caller must
 * cast or convert.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.StaffRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * An empty ums URL property leaves routing to the service name. If a call fails and fallback
 * support is enabled, StaffRestNpFeignFallCallback supplies the result instead.
 */
@FeignClient(contextId = "iStaffRestNpFeignClient", path = "cloud/management/rest/np/staff", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = StaffRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class)
public interface IStaffRestNpFeignClient {
	
	
	/**
	 * 删除
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/delete.read", method = RequestMethod.POST)
	RestResultDto<?> delete(@RequestParam("parameters")String id);
	
	
	/**
	 * 更新人员信息
	 * @param parameters
	 */
	@RequestMapping(value = "/updateStaff.read", method = RequestMethod.POST)
	public RestResultDto<?> updateStaff(@RequestParam("parameters") String parameters); 
	
	
	/**
	 * 分页同步人员
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/syncStaffByPage.read", method = RequestMethod.GET)
	public RestResultDto<?> syncStaffByPage(@RequestParam("parameters") String parameters);
	
	/**
	 * The ids ride inside the parameters string, so the server, not this interface, decides how
	 * they are separated and validated.
	 */
	@RequestMapping(value = "/getStaffsByIds.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffsByIds(@RequestParam("parameters") String parameters);
	
	
	/**
	 * Takes no arguments, so this is a bare POST to the path with no query parameters and no body.
	 */
	@RequestMapping(value = "/setNameInitial.read", method = RequestMethod.POST)
	public RestResultDto<?> setNameInitial();
	
	/**
	 * Has the same call shape as getStaffsByIds and differs only in path, so swapping the two
	 * compiles and only the server can reject it.
	 */
	@RequestMapping(value = "/getStaffsByUserIds.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffsByUserIds(@RequestParam("parameters") String parameters);
	
	@RequestMapping(value = "/getStaffNamesByIds.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffNamesByIds(@RequestParam("parameters") String parameters);
	
	/**
	 * Any paging values must sit inside the parameters string, because unlike the department
	 * pageList this method has no page or rows arguments.
	 */
	@RequestMapping(value = "/findAllStaffByPage.read", method = RequestMethod.GET)
	public RestResultDto<?> findAllStaffByPage(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/getStaffIdsByNames.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffIdsByNames(@RequestParam("parameters") String parameters);

	/**
	 * 查询人员。
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/loadStaffsByFilter.read", method = RequestMethod.GET)
	public RestResultDto<?> loadStaffsByFilter(@RequestParam("parameters") String parameters);

	
	/**
	 * Unlike most staff paths here, this path has no .read suffix. Each path string must match the
	 * server mapping character for character.
	 */
	@RequestMapping(value = "/getStaffByCode", method = RequestMethod.GET)
	public RestResultDto<?> getStaffByCode(@RequestParam("parameters") String parameters);

	
	/**
	 * The path is mapped in lower case as getstaffbyid.read. Spring path matching is
	 * case-sensitive, so changing the case breaks the call.
	 */
	@RequestMapping(value = "/getstaffbyid.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffById(@RequestParam("parameters") String parameters);
	
	@RequestMapping(value = "/loadTreeByFilter.read", method = RequestMethod.GET)
	public RestResultDto<?> loadTreeByFilter(@RequestParam("parameters") String parameters);

	/**
	 * 查询单位下的人员
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/loadListByFilter.read", method = RequestMethod.GET)
	public RestResultDto<?> loadListByFilter(@RequestParam("parameters") String parameters);

	/**
	 * 单条查询人员信息
	 * 
	 * @param parameters
	 * @return
	 */

	@RequestMapping(value = "/getstaff.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaff(@RequestParam("parameters") String parameters);
	
	
	
	/**
	 * getStaffPage and getStaffPageList further down are separate endpoints with separate paths.
	 */
	@RequestMapping(value = "/getStaffPage.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffPage(@RequestParam("parameters") String parameters);
	
	
	
	
	/**
	 * syncStaffsByPage differs from syncStaffByPage only by one letter. Both exist and reach
	 * different paths, so check which one a caller needs.
	 */
	@RequestMapping(value = "/syncStaffsByPage.read", method = RequestMethod.GET)
	public RestResultDto<?> syncStaffsByPage(@RequestParam("parameters") String parameters);
	
	
	
	/**
	 * The Java name loadUserTreeWithPermission differs from the path
	 * loadStaffTreeWithPermission.read. Only the path reaches the server, so renaming the method
	 * is harmless but editing the path is not.
	 */
	@RequestMapping(value = "/loadStaffTreeWithPermission.read", method = RequestMethod.GET)
	public RestResultDto<?> loadUserTreeWithPermission(@RequestParam("parameters") String parameters);
	
	
	@RequestMapping(value = "/getWillManStaffUser.read", method = RequestMethod.GET)
	public RestResultDto<?> getWillManStaffUser(@RequestParam("parameters") String parameters);
	
	
	
	/**
	 * Takes the same parameters shape as getStaffsByUserIds but hits a different path.
	 */
	@RequestMapping(value = "/getStaffInfoByUserIds.read", method = RequestMethod.GET)
	public RestResultDto<?> getStaffInfoByUserIds(@RequestParam("parameters") String parameters);
	
	
	/**
	 * 保存人员信息
	 * 
	 * @param parameters
	 */
	@RequestMapping(value = "/addStaff.read", method = RequestMethod.POST)
	public RestResultDto<?> addStaff(@RequestParam("parameters") String parameters); 
	
	

	/**
	 * This path also has no .read suffix and must stay as written.
	 */
	@RequestMapping(value = "/getStaffPageList", method = RequestMethod.GET)
	public RestResultDto<?> getStaffPageList(@RequestParam("parameters") String parameters);
	
	
	/**
	 * The client's encoder serializes the DTO into the request body, rather than placing it in the
	 * query string like the string-based methods.
	 */
	@RequestMapping(value = "/updateDtl.bak", method = RequestMethod.POST)
	public RestResultDto<?> updateDtlBak(@RequestBody CloudStaffDto cloudStaffDto);
	
	
	@RequestMapping(value = "/listStaff", method = RequestMethod.GET)
	public RestResultDto<?> listStaff(@RequestParam("parameters") String parameters);


	/**
	 * Uses the same body encoding as updateDtlBak, posted to the add path.
	 */
	@RequestMapping(value = "/addDtl.bak", method = RequestMethod.POST)
	public RestResultDto<?> addDtlBak(@RequestBody CloudStaffDto cloudStaffDto);
	
	/**
	 * Its input also goes only through the parameters string.
	 */
	@RequestMapping(value = "/syncStaffCount.read", method = RequestMethod.GET)
	public RestResultDto<?> syncStaffCount(@RequestParam("parameters") String parameters);
	
}
