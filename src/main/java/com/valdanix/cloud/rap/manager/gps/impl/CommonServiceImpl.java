/*
 * Fetches car tree data from the remote GPS service's v101 common API. The arguments are split
 * into three nested maps under paramMap: authParam with the tenant (and, for loadOrgCarTree, the
 * user), param with the optional filters, and reqMethod with isJsonP fixed at 0. The map is passed
 * to ConnectHttpUtil as a GET. The reply's data is itself a map, and the method returns its "data"
 * entry cast to a map. Any exception, including a bad cast or missing data, is logged and yields
 * null.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.ICommonService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("commonService")
public class CommonServiceImpl implements ICommonService {

	private JsonMapper mapper = new JsonMapper();

	private static final Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);

	@Override
	public Map<String, Object> loadOrgCarTree(String carCode, String carStatusIn, String driver, Boolean isRealTime, String tenantId, String userId) {
		String msg = "";
		// A missing tenantId is only logged; the request is still built and sent.
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}
		
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParam.put("tenantId", tenantId);
		if(StringUtils.isNotEmpty(userId)){
			authParam.put("userId", userId);
		}
		if(StringUtils.isNotEmpty(carStatusIn)){
			// The filter travels under the key carStatus_in, not the argument's name.
			param.put("carStatus_in", carStatusIn);
		}
		if(!StringUtils.isEmpty(carCode)){
			param.put("carCode", carCode);
		}
		if(StringUtils.isNotEmpty(driver)){
			param.put("driver",driver);
		}
		// Only a null Boolean is left out; an explicit false is still sent.
		if(isRealTime!=null){
			param.put("isRealTime", isRealTime);
		}
		// isJsonP is always sent as 0 in the reqMethod group.
		reqMethod.put("isJsonP", 0);
		
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		
		String URL = UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/common/loadOrgCarTree.smvc";
		
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The constant-first equals tolerates a null result. This service logs getMsg() rather
			// than getException(), and a failure still goes on to read data.
			if(Constant.REST_RESULT_FAIL.equals(resultDto.getResult())){
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			Map<String, Object> resultMap = resultDto.getData();
			// Unchecked cast of the inner "data" entry. A null data map or a non-map entry throws,
			// and the catch returns null.
			return (Map<String, Object>) resultMap.get("data");
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
			return null;
		}
		
	}

	@Override
	public Map<String, Object> loadParamCarTree(String carCode,
			String carStatusIn, String driver, Boolean isRealTime,
			String tenantId) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}
		
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParam.put("tenantId", tenantId);
		if(StringUtils.isNotEmpty(carStatusIn)){
			param.put("carStatus_in", carStatusIn);
		}
		if(!StringUtils.isEmpty(carCode)){
			param.put("carCode", carCode);
		}
		if(StringUtils.isNotEmpty(driver)){
			param.put("driver",driver);
		}
		if(isRealTime!=null){
			param.put("isRealTime", isRealTime);
		}
		reqMethod.put("isJsonP", 0);
		
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		
		// Builds the same three-part request as loadOrgCarTree but without a userId, against the
		// loadParamCarTree endpoint.
		String URL = UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/common/loadParamCarTree.smvc";
		
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// An explicit null-envelope check returns null before any dereference; loadOrgCarTree
			// relies on the catch for this case.
			if(resultDto==null){
				msg = "调用接口失败";
				logger.error(msg);
				return null;
			}
			if(Constant.REST_RESULT_FAIL.equals(resultDto.getResult())){
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			Map<String, Object> resultMap = resultDto.getData();
			return (Map<String, Object>) resultMap.get("data");
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
			return null;
		}
		
	}
	
}
