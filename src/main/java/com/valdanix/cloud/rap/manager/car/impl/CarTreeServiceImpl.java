/*
 * Fetches car and department trees from the remote service at UrlConstant.CLWX_URL and returns the
 * parsed payload. Each method builds a parameter map and sends it through
 * ConnectHttpUtil.callHttpByParameters. It then parses the reply into a RestResultDto with a
 * JsonMapper and reads its data. The v1 tree endpoints take a flat map by POST, while the v2
 * carManage endpoint takes nested authParam, param and reqMethod maps by GET. Any exception is
 * logged and ends in a null return, so callers must handle null.
 */
package com.valdanix.cloud.rap.manager.car.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.car.ICarTreeService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("carTreeService")
public class CarTreeServiceImpl implements ICarTreeService {

	/**
	 * Shared by the methods here, except loadCarTreeStr, which builds its own instance.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory
			.getLogger(CarTreeServiceImpl.class);

	@Override
	public Map<String, Object> loadDeptCarTree(String userId,
											   String tenantId) {

		// An empty tenantId or userId is only logged; the request is still sent with those values.
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userId)){
			msg = " userId为空！";
			logger.error(msg);
		}

		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("userId", userId);
		paramMap.put("tenantId", tenantId);

		// v1 endpoint that takes the flat map of userId and tenantId by POST.
		String URL = UrlConstant.CLWX_URL
				+ "/cloud/clwxfw/api/np/v1/tree/loadDeptCarTree.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"POST", paramMap);

			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			// A fail result is only logged; the method goes on to return whatever data the reply
			// holds.
			if (Constant.REST_RESULT_FAIL.equals(resultDto.getResult())) {
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			Map<String, Object> data = resultDto
					.getData();
			msg = "根据用户获取权限单位车辆树成功";
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;

	}

	@Override
	public Map<String, Object> loadCarTree(String userId, String tenantId, String carClassesCode) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}

		// The v2 endpoint expects this three-part wrapper: the tenant under authParam, business
		// filters under param and the isJsonP flag under reqMethod.
		Map<String, Object> authParam = Maps.newHashMap();//租户信息
		Map<String, Object> param = Maps.newHashMap();//业务信息
		Map<String, Object> reqMethod = Maps.newHashMap();//接口请求方式信息
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId", tenantId);
		// Optional filters are left out of param when empty, rather than sent as blank values.
		if(StringUtils.isNotEmpty(userId)){
			param.put("userId", userId);
		}
		if(!StringUtils.isEmpty(carClassesCode)){
			param.put("carClassesCode", carClassesCode);
		}

		// isJsonP is fixed at 0 here, whereas ClfwServiceImpl forwards the caller's value.
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		String URL = UrlConstant.CLWX_URL
				+ "/cloud/clwxfw/api/np/v2/carManage/loadCarTree.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			if (Constant.REST_RESULT_FAIL.equals(resultDto.getResult())) {
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			Map<String, Object> resultMap = resultDto
					.getData();
			// The reply's data is itself a map, and the tree is its nested "data" entry, cast
			// unchecked to a map.
			return (Map<String, Object>) resultMap.get("data");
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Sends the same request as loadCarTree but returns the whole data object serialized as a JSON
	 * string, not only its nested data entry.
	 */
	@Override
	public String loadCarTreeStr(String userId, String tenantId, String carClassesCode) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();//租户信息
		Map<String, Object> param = Maps.newHashMap();//业务信息
		Map<String, Object> reqMethod = Maps.newHashMap();//接口请求方式信息
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId", tenantId);
		if(StringUtils.isNotEmpty(userId)){
			param.put("userId", userId);
		}
		if(!StringUtils.isEmpty(carClassesCode)){
			param.put("carClassesCode", carClassesCode);
		}

		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		String URL = UrlConstant.CLWX_URL
				+ "/cloud/clwxfw/api/np/v2/carManage/loadCarTree.smvc";
		try {
			RestResultDto<Object> res = null;
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"GET", paramMap);
			JsonMapper jm = new JsonMapper();
			res = jm.fromJson(json, RestResultDto.class);
			// Unlike loadCarTree, this method returns null before any conversion when parsing
			// yields null, when the result is a fail, or when data is null.
			if (res == null)
				return null;
			if (Constant.REST_RESULT_FAIL.equals(res.getResult())) {
				msg = res.getMsg();
				logger.error(msg);
				return null;
			}
			if (res.getData() == null)
				return null;
			// net.sf.json turns the parsed data back into a JSON object so that it can be returned
			// as text.
			JSONObject jsonObject = JSONObject.fromObject(res.getData());

			return jsonObject.toString();

		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Flat POST to the v1 loadCarClassTree.read endpoint; carClassesIds is passed through as one
	 * string.
	 */
	@Override
	public String loadCarClassTree(String userId, String tenantId, String carClassesIds) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}

		Map<String, Object> param = Maps.newHashMap();
		param.put("tenantId", tenantId);
		if(StringUtils.isNotEmpty(userId)){
			param.put("userId", userId);
		}
		if(!StringUtils.isEmpty(carClassesIds)){
			param.put("carClassesIds", carClassesIds);
		}

		String URL = UrlConstant.CLWX_URL
				+ "/cloud/clwxfw/api/np/v1/tree/loadCarClassTree.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"POST", param);
			RestResultDto<String> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			if (Constant.REST_RESULT_FAIL.equals(resultDto.getResult())) {
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			// The data field is returned as the tree string; a fail result has only been logged
			// before this point.
			return resultDto.getData();
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

}
