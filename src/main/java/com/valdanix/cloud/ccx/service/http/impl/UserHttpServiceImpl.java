/*
 * Wraps the management service's Feign client for user and staff lookups, staff updates and tenant
 * role binding. Most methods put their arguments into a fastjson JSONObject, send it as a JSON
 * string, and unwrap the RestResultDto reply through getData. getData throws on a null reply or a
 * RESULT_FAIL result and otherwise returns the data, which may itself be null. login checks the
 * result itself and returns null instead of throwing. loadTreeByFilter hands back the raw reply
 * string.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.StaffHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.UserHttpDTO;
import com.valdanix.cloud.ccx.service.http.IUserHttpService;
import com.valdanix.cloud.ccx.service.http.feign.IManagementHttpFeignService;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 用户/人员服务, 转调 management 的 Feign 接口. 参数打包成 JSON 放在 "parameters" 中;
 * 回复为空时 Assert 失败, RESULT_FAIL 抛出带服务端消息的 CcxException.
 */
@Service
public class UserHttpServiceImpl extends BaseHttpServiceImpl implements IUserHttpService {

	@Resource
	private IManagementHttpFeignService managementHttpFeignService;

	/**
	 * Read only by bindTenantRole, for the SDK header value it sends.
	 */
	@Resource
	private VortexSdkConfig vortexSdkConfig;

	/**
	 * 账号或密码不对时返回null(调用方据此改按登录名查用户).
	 */
	@Override
	public UserHttpDTO login(String userName, String password, String tenantId) {
		JSONObject json = new JSONObject();
		json.put("userName", userName);
		json.put("password", password);
		json.put("tenantId", tenantId);
		RestResultDto<UserHttpDTO> restResultDto = managementHttpFeignService.login(json.toJSONString());
		// RESULT_SUCC is on the left, so a null result also fails the test. Any non-success reply,
		// including a null reply, gives null here rather than the exception getData would raise.
		if (restResultDto != null && RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			return restResultDto.getData();
		}
		return null;
	}

	@Override
	public UserHttpDTO getUserByUserName(String tenantId, String userName) {
		JSONObject json = new JSONObject();
		json.put("tenantId", tenantId);
		json.put("userName", userName);
		return getData(managementHttpFeignService.getUserByUserName(json.toJSONString()));
	}

	@Override
	public UserHttpDTO getUserByUserId(String userId) {
		// Delegates with a null token.
		return getUserByUserId(null, userId);
	}

	/**
	 * The first argument is the ums access token its caller (UmsUserServiceImpl) passes; it goes
	 * in the access_token header, like the neighbours' token forms.
	 */
	@Override
	public UserHttpDTO getUserByUserId(String token, String userId) {
		JSONObject json = new JSONObject();
		json.put("userId", userId);
		return getData(managementHttpFeignService.getUserByUserId(token, json.toJSONString()));
	}

	@Override
	public List<UserHttpDTO> getUserByCondition(String tenantId, String condition) {
		// divisionId is passed as null. fastjson leaves null values out of toJSONString by
		// default, so the request then carries no divisionId key.
		return getUserByCondition(tenantId, null, condition);
	}

	@Override
	public List<UserHttpDTO> getUserByCondition(String tenantId, String divisionId, String condition) {
		JSONObject json = new JSONObject();
		json.put("tenantId", tenantId);
		json.put("divisionId", divisionId);
		json.put("condition", condition);
		return getData(managementHttpFeignService.getUserByCondition(json.toJSONString()));
	}

	@Override
	public StaffHttpDTO getStaffById(String staffId) {
		JSONObject json = new JSONObject();
		json.put("id", staffId);
		return getData(managementHttpFeignService.getStaffById(json.toJSONString()));
	}

	/**
	 * The reply maps id to staff; only the staff are returned.
	 */
	@Override
	public List<StaffHttpDTO> getStaffsByIds(String[] codes) {
		JSONObject json = new JSONObject();
		// An array of "a" and "b" is sent as "a,b". commons-lang3 join turns a null array into
		// null, and that key is then omitted from the JSON.
		json.put("ids", StringUtil.join(codes, ","));
		Map<String, StaffHttpDTO> map = getData(managementHttpFeignService.getStaffsByIds(json.toJSONString()));
		// A null data map gives an empty list. Otherwise the map's values are copied into a new
		// ArrayList.
		return map == null ? Lists.newArrayList() : Lists.newArrayList(map.values());
	}

	/**
	 * Returns the raw reply body.
	 */
	@Override
	public String loadTreeByFilter(String tenantId, String filter) {
		JSONObject json = new JSONObject();
		json.put("tenantId", tenantId);
		json.put("filter", filter);
		return managementHttpFeignService.loadTreeByFilter(json.toJSONString());
	}

	@Override
	public List<StaffHttpDTO> getStaffInfoByUserIds(String... ids) {
		JSONObject json = new JSONObject();
		json.put("userIds", StringUtil.join(ids, ","));
		List<StaffHttpDTO> list = getData(managementHttpFeignService.getStaffInfoByUserIds(json.toJSONString()));
		// Only a null data list is replaced by an empty list. A non-null list is returned as
		// deserialized.
		return list == null ? Lists.newArrayList() : list;
	}

	@Override
	public List<StaffHttpDTO> getUserInfo(String userId, String tenantId) {
		JSONObject json = new JSONObject();
		json.put("userId", userId);
		json.put("tenantId", tenantId);
		// Unlike getStaffInfoByUserIds, a null data list is returned as null.
		return getData(managementHttpFeignService.loadStaffsByFilter(json.toJSONString()));
	}

	@Override
	public StaffHttpDTO updateUserInfo(StaffHttpDTO staffHttpDTO) {
		// The DTO is converted to a JSONObject and passed as an object, not as a JSON string like
		// the other calls.
		JSONObject json = (JSONObject) JSONObject.toJSON(staffHttpDTO);
		return getData(managementHttpFeignService.updateStaff(json));
	}

	@Override
	public List<StaffHttpDTO> staffLoadListByFilter(String params) {
		// params must already be the JSON string the endpoint expects; it is forwarded unchanged.
		return getData(managementHttpFeignService.loadListByFilter(params));
	}

	@Override
	public StaffHttpDTO addStaff(String params) {
		return getData(managementHttpFeignService.addStaff(params));
	}

	/**
	 * The sdk header value comes from vortex.sdk.header-value.
	 */
	@Override
	public void bindTenantRole(String bindUserId, String roleIds) {
		// The returned data is discarded. getData is called so that a null or RESULT_FAIL reply
		// still throws.
		getData(managementHttpFeignService.bindTenantRole(vortexSdkConfig.getHeaderValue(), bindUserId, roleIds));
	}

	/**
	 * Spring's Assert.notNull throws IllegalArgumentException for a null reply. Only RESULT_FAIL
	 * throws CcxException; any other result value, including null, returns getData().
	 */
	private <T> T getData(RestResultDto<T> restResultDto) {
		Assert.notNull(restResultDto, "获取数据失败");
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}
}
