/*
 * Fetches monthly car cost figures from the remote carEcharts endpoints and maps each reply into a
 * CompositeCostDTO. Both methods build the same authParam, param and reqMethod wrapper and send it
 * by GET through ConnectHttpUtil; only the endpoint path differs. The reply is parsed into a
 * RestResultDto, and its data is converted to CompositeCostDTO by a JSON round trip. Exceptions
 * are logged and give a null return.
 */
package com.valdanix.cloud.rap.manager.car.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.car.CompositeCostDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.car.IClfwService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("clfwService")
public class ClfwServiceImpl implements IClfwService {

	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory
			.getLogger(ClfwServiceImpl.class);

	@Override
	public CompositeCostDTO getCompositeCost(String tenantId,String departmentIds,String month,Integer isJsonP) {
		
		CompositeCostDTO compositeCostDTO = new CompositeCostDTO();
		
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}
		// A null isJsonP is only logged, and it is still placed in reqMethod as null.
		if(isJsonP == null){
			msg = " isJsonP为空！";
			logger.error(msg);
		}
		
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParam.put("tenantId", tenantId);
		
		// departmentIds and month go into param only when non-empty; otherwise the request leaves
		// them out entirely.
		if(StringUtils.isNotEmpty(departmentIds)){
			param.put("departmentIds", departmentIds);
		}
		if(StringUtils.isNotEmpty(month)){
			param.put("month", month);
		}
		// The caller's isJsonP is forwarded unchanged, whereas the car tree and device services
		// fix it at 0.
		reqMethod.put("isJsonP", isJsonP);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		
		String URL = UrlConstant.CLWX_URL
				+ "/cloud/clwxfw/api/np/v2/carEcharts/compositeCost.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"GET", paramMap);

			// Parsed against the raw RestResultDto class, so data carries no CompositeCostDTO type
			// at this point.
			RestResultDto<CompositeCostDTO> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			if(resultDto == null){
				logger.error("调用接口失败");
			}
			if (Constant.REST_RESULT_FAIL.equals(resultDto.getResult())) {
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			// Serializing data and parsing it again converts the generically parsed value into a
			// CompositeCostDTO.
			compositeCostDTO = mapper.fromJson(mapper.toJson(resultDto.getData()), CompositeCostDTO.class);
			msg = "获取车辆综合成本成功";
			return compositeCostDTO;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}
	
	/**
	 * Same request shape and conversion as getCompositeCost, sent to carTypeMonthTotal.smvc
	 * instead.
	 */
	@Override
	public CompositeCostDTO carTypeMonthTotal(String tenantId,String departmentIds,String month,Integer isJsonP) {
		
		CompositeCostDTO compositeCostDTO = new CompositeCostDTO();
		
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if(isJsonP == null){
			msg = " isJsonP为空！";
			logger.error(msg);
		}
		
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParam.put("tenantId", tenantId);
		
		if(StringUtils.isNotEmpty(departmentIds)){
			param.put("departmentIds", departmentIds);
		}
		if(StringUtils.isNotEmpty(month)){
			param.put("month", month);
		}
		reqMethod.put("isJsonP", isJsonP);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		
		String URL = UrlConstant.CLWX_URL
				+ "/cloud/clwxfw/api/np/v2/carEcharts/carTypeMonthTotal.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"GET", paramMap);

			RestResultDto<CompositeCostDTO> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			if(resultDto == null){
				logger.error("调用接口失败");
			}
			if (Constant.REST_RESULT_FAIL.equals(resultDto.getResult())) {
				msg = resultDto.getMsg();
				logger.error(msg);
			}
			compositeCostDTO = mapper.fromJson(mapper.toJson(resultDto.getData()), CompositeCostDTO.class);
			return compositeCostDTO;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

}
