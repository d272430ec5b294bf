/*
 * Declares the OpenFeign client for user operations on vortex-ums-webboot under
 * cloud/management/rest/np/user. Most methods pass one string named parameters as a request
 * parameter and return a RestResultDto with a wildcard payload that the caller must cast. A few
 * take separate named parameters, send a CloudUserDto or an id list as the request body, or
 * declare a typed payload. The calls are independent and keep no shared state in this client.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudUserDto;
import com.valdanix.cloud.ums.dto.DtUserInfoDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this bean distinct from the other clients that share the vortex-ums-webboot
 * name. When a call fails and fallback support is enabled, the UserRestNpFeignFallCallback bean
 * answers instead of the remote service.
 */
@FeignClient(contextId = "iUserRestNpFeignClient", path = "cloud/management/rest/np/user", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}"
		, fallback = UserRestNpFeignFallCallback.class
		, configuration = UmsFeignConfig.class)
public interface IUserRestNpFeignClient {

	@RequestMapping(value = "/resetPassword", method = RequestMethod.POST)
	RestResultDto<?> resetPassword(@RequestParam(value = "parameters") String parameters);

	@RequestMapping(value = "/checkUserName", method = RequestMethod.GET)
	RestResultDto<?> checkUserName(@RequestParam(value = "parameters") String parameters);

	@RequestMapping(value = "/getuserbyid.read", method = RequestMethod.GET)
	RestResultDto<?> getUserById(@RequestParam(value = "parameters") String parameters);

	/**
	 * Calls /getUserNamesByIds, so callers get whatever that endpoint returns for the ids carried
	 * in parameters.
	 */
	@RequestMapping(value = "/getUserNamesByIds", method = RequestMethod.GET)
	RestResultDto<?> getOrgsByNames(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/loadUserTreeWithPermission.read", method = RequestMethod.GET)
	RestResultDto<?> loadUserTreeWithPermission(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/getuserbyusername.read", method = RequestMethod.GET)
	RestResultDto<?> getUserByUserName(@RequestParam("parameters") String parameters);

	/**
	 * Declared with a raw RestResultDto, so callers get no generic type checking on the payload.
	 */
	@RequestMapping(value = "/getuserjustbyusername.read", method = RequestMethod.GET)
	RestResultDto getUserJustByUserName(@RequestParam("parameters") String parameters);

	/**
	 * Takes tenantId and functionCode as two separate query parameters rather than one parameters
	 * string.
	 */
	@RequestMapping(value = "/listByTenantAndFunction", method = RequestMethod.GET)
	RestResultDto<?> listByTenantAndFunction(@RequestParam("tenantId") String tenantId, @RequestParam("functionCode") String functionCode);

	@RequestMapping(value = "/getByRoleCodeDivisionId", method = RequestMethod.GET)
	RestResultDto<?> getByRoleCodeDivisionId(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/getusersbycondiction.read", method = RequestMethod.GET)
	RestResultDto<?> getUsersByCondiction(@RequestParam(value = "parameters") String parameters);

	@RequestMapping(value = "/listUserInfoByTenanIdAndRoleCode", method = RequestMethod.GET)
	RestResultDto<?> listUserInfoByTenanIdAndRoleCode(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/updateRongLianAccount.smvc", method = RequestMethod.POST)
	RestResultDto<?> updateRongLianAccount(@RequestParam(value = "parameters") String parameters);


	@RequestMapping(value = "/changepasswordbyjson.smvc", method = RequestMethod.POST)
	RestResultDto<?> changepasswordbyjson(@RequestParam("parameters")String parameters);

	@RequestMapping(value = "/login.read", method = RequestMethod.POST)
	RestResultDto<?> loginAndSavePushID(@RequestParam("parameters") String parameters);

	/**
	 * The client's encoder serializes the CloudUserDto into the POST body, so its fields carry the
	 * data instead of a query string. addDtlBak below sends the same way.
	 */
	@RequestMapping(value = "/updateDtl.bak", method = RequestMethod.POST)
	RestResultDto<?> updateDtlBak(@RequestBody CloudUserDto cloudUser);

	@RequestMapping(value = "/addDtl.bak", method = RequestMethod.POST)
	RestResultDto<?> addDtlBak(@RequestBody CloudUserDto cloudUser);

	@RequestMapping(value = "/getDeptInfo", method = RequestMethod.GET)
	RestResultDto<?> getDeptInfo(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/uploadUserPhoto2.edit", method = RequestMethod.POST)
	RestResultDto<?> uploadUserPhoto2(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/uploadUserPhoto.edit", method = RequestMethod.POST)
	RestResultDto<?>  uploadUserPhoto(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/getUserPageList", method = RequestMethod.GET)
	RestResultDto<?>  getUserPageList(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/loginByEvidence.read", method = RequestMethod.POST)
	RestResultDto<?> loginByEvidence(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/updateImToken.read", method = RequestMethod.POST)
	RestResultDto<?> updateImToken(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/loginbystaff.read", method = RequestMethod.POST)
	RestResultDto<?> loginByStaff(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/deleteUser", method = RequestMethod.POST)
	RestResultDto<?> deleteUser(@RequestParam("parameters") String parameters);

	/**
	 * ids is one string sent as a query parameter, and the payload is decoded as a map from string
	 * to string.
	 */
	@RequestMapping(value = "/listIdStaffNameByUserIds", method = RequestMethod.POST)
	RestResultDto<Map<String,String>> listIdStaffNameByUserIds(@RequestParam("ids") String ids);


	/**
	 * Sends tenantId, dtId and mobile as three query parameters on a POST and decodes the reply
	 * into a DtUserInfoDto.
	 */
	@RequestMapping(value = "/dtAutoBanding", method = RequestMethod.POST)
	RestResultDto<DtUserInfoDto> dtAutoBanding(@RequestParam("tenantId") String tenantId,@RequestParam("dtId") String dtId,@RequestParam("mobile") String mobile);


	/**
	 * Unlike listIdStaffNameByUserIds, the user ids go as a list in the request body, so a long id
	 * list does not lengthen the URL.
	 */
	@RequestMapping(value = "/mapDtIdsByUserIds", method = RequestMethod.POST)
	RestResultDto<Map<String,String>> mapDtIdsByUserIds(@RequestBody List<String> userIds);


	/**
	 * Typed counterpart to the parameters-based user lookups: a single username query parameter
	 * returns a decoded CloudUserDto.
	 */
	@RequestMapping(value = "/getByUsername", method = RequestMethod.GET)
	RestResultDto<CloudUserDto> getByUsername(@RequestParam("username") String username);

}
