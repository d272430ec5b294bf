/*
 * Forwards push requests for a mobile client alias to a remote push endpoint and reports the
 * outcome as a RestResultDto instead of throwing. Each method checks its required arguments in
 * order and returns a failure naming the first empty one. It then sends the arguments as GET
 * parameters through ConnectHttpUtil, parses the JSON reply and maps it to success or failure.
 * Both methods share one JsonMapper.
 */
package com.valdanix.cloud.rap.manager.app.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.constant.ConstantDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.app.IAppPushService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service(value = "appPushService")
public class AppPushServiceImpl implements IAppPushService {

	private JsonMapper mapper = new JsonMapper();

	@Override
	public RestResultDto<Object> appPush(String alias, String content, String tenantId) {

		RestResultDto<Object> restResultDto = new RestResultDto<>();
		String msg = "";
		// Only alias and tenantId are required here; content is passed on even when it is empty or
		// null.
		if (StringUtils.isEmpty(alias)) {
			msg = "alias为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// 推送参数
		paramMap.put("alias", alias);
		paramMap.put("content", content);
		paramMap.put("tenantId", tenantId);

		// appPush and pushNotificationByAlias differ only in this endpoint path and in the
		// parameters they send.
		String URL = UrlConstant.APP_PUSH_URL + "/cloud/app/api/np/v1/appJPush/pushCustomerMessageByAlias";

		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<ConstantDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Only an explicit failure code counts as failure; any other result value is reported
			// as success. The remote exception text is copied so the caller sees the cause.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				restResultDto.setMsg("推送失败");
				restResultDto.setException(resultDto.getException());
				restResultDto.setResult(Constant.REST_RESULT_FAIL);
				return restResultDto;
			}
			restResultDto.setMsg("推送成功");
			restResultDto.setResult(Constant.REST_RESULT_SUCC);
			return restResultDto;
		} catch (Exception e) {
			restResultDto.setMsg("推送失败");
			restResultDto.setException(e.getMessage());
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
	}

	/**
	 * 根据别名向手机客户端推送通知(使用极光推送服务)
	 *
	 * @param content
	 * @param alias
	 * @param tenantId
	 * @param title
	 * @param production
	 * @param pushPlatform
	 * @param extras
	 */
	@Override
	public RestResultDto<Object> pushNotificationByAlias(String content, String alias, String tenantId, String title,
			boolean production, String pushPlatform, String extras) {

		RestResultDto<Object> restResultDto = new RestResultDto<>();
		String msg = "";
		// All four text arguments must be non-empty and are checked in the order alias, tenantId,
		// title, content. For example, an empty title and an empty content yield only title为空！.
		if (StringUtils.isEmpty(alias)) {
			msg = "alias为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		if (StringUtils.isEmpty(title)) {
			msg = "title为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		if (StringUtils.isEmpty(content)) {
			msg = "content为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// 推送参数
		paramMap.put("alias", alias);
		paramMap.put("content", content);
		paramMap.put("tenantId", tenantId);
		paramMap.put("title", title);
		// production is always sent, as a boolean, while extras and pushPlatform are left out
		// entirely when they are empty or null.
		paramMap.put("production", production);
		if (!StringUtils.isEmpty(extras)) {
			paramMap.put("extras", extras);
		}
		if (!StringUtils.isEmpty(pushPlatform)) {
			paramMap.put("pushPlatform", pushPlatform);
		}

		String URL = UrlConstant.APP_PUSH_URL + "/cloud/app/api/np/v1/appJPush/pushNotificationByAlias";

		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			// Reply handling matches appPush: a failure code copies the remote exception text, any
			// other code is success, and thrown exceptions become a failure result.
			RestResultDto<ConstantDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				restResultDto.setMsg("推送失败");
				restResultDto.setException(resultDto.getException());
				restResultDto.setResult(Constant.REST_RESULT_FAIL);
				return restResultDto;
			}
			restResultDto.setMsg("推送成功");
			restResultDto.setResult(Constant.REST_RESULT_SUCC);
			return restResultDto;
		} catch (Exception e) {
			restResultDto.setMsg("推送失败");
			restResultDto.setException(e.getMessage());
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}

	}

}
