/*
 * Implements the alarm service by forwarding each call to a remote GPS HTTP endpoint and mapping
 * the JSON reply back into DTOs. Every method builds the same request envelope of authParam, param
 * and reqMethod maps and sends it with GET. It then checks the REST result flag and unwraps a
 * nested data field by re-serializing through the shared JsonMapper. Missing inputs and FAIL
 * results are only logged, and any exception makes the method return null.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.gps.AlarmInfoDTO;
import com.valdanix.cloud.rap.core.dto.gps.AlarmInfoPageDTO;
import com.valdanix.cloud.rap.core.dto.gps.AlarmLogPageDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.IAlarmInfoService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name alarmInfoService, so callers that inject by that name get this
 * implementation.
 */
@Service("alarmInfoService")
public class AlarmInfoServiceImpl implements IAlarmInfoService{
	
	/**
	 * A single mapper is reused for all serialization, including the JSON round trips that turn
	 * untyped response maps into DTOs.
	 */
	private JsonMapper mapper = new JsonMapper();
	
	private static final Logger logger = LoggerFactory.getLogger(AlarmInfoServiceImpl.class);


	@Override
	public List<AlarmInfoDTO> queryAlarmInfoListByCarIds(String tenantId, String carIds,
														 String endTime, String startTime) {
		
		// This empty list is never returned. The method yields either the decoded list or null.
		List<AlarmInfoDTO> resultList = Lists.newArrayList();
		
		Map<String, Object> dto = null;
		String msg = "";
		
		// Validation only logs. The request is still sent with empty or null values, and msg keeps
		// only the last message.
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carIds)) {
			msg = "carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(startTime)) {
			msg = "startTime为空！";
			logger.error(msg);
		}
		
		if (StringUtils.isEmpty(endTime)) {
			msg = "endTime为空！";
			logger.error(msg);
		}
		
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParam.put("tenantId", tenantId);
		
		param.put("carIds", carIds);
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		
		// Every method here sends isJsonP as 0 in reqMethod.
		reqMethod.put("isJsonP", 0);
		
		// The three maps are nested under fixed keys, and this whole structure is handed to
		// ConnectHttpUtil as its parameter map.
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		
		
		try {
			// 请求gps1.0.1 queryAlarmInfoListByCarIds
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/alarmInfo/queryAlarmInfoListByCarIds"+".smvc", "GET", paramMap);
			// The reply is parsed against the raw RestResultDto class, so the type argument in
			// this cast is unchecked. The payload is re-read into concrete types in the steps
			// below.
			RestResultDto<List<AlarmInfoDTO>> resultDto = (RestResultDto<List<AlarmInfoDTO>>) mapper.fromJson(json, RestResultDto.class);
			
			// A FAIL result is logged but does not return early, and unwrapping continues. A null
			// result flag or an unwrap failure lands in the catch and yields null.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			// The payload is itself an envelope. Data is round-tripped to a Map so its inner data
			// key can be read, e.g. a reply with data {data: [a, b]} yields the two-element array.
			dto = (Map<String, Object>) mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			
			// A collection JavaType is needed so that the inner array is bound to AlarmInfoDTO
			// elements.
			JavaType jv = mapper.contructCollectionType(List.class, AlarmInfoDTO.class);
			resultList = (List<AlarmInfoDTO>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);
			return resultList;

		} catch (Exception e) {
			// Only the exception message is logged, and control falls through to return null.
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}
	
	
	@Override
	public AlarmInfoPageDTO queryAlarmInfoPageListByCarIds(String tenantId, String carIds,
														   String endTime, String startTime, Integer page, Integer rows) {
		
		// This placeholder is replaced by the decoded page on success. On failure the method
		// returns null instead.
		AlarmInfoPageDTO alarmInfoPageDTO = new AlarmInfoPageDTO();
		
		Map<String, Object> dto = null;
		String msg = "";
		
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carIds)) {
			msg = "carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(startTime)) {
			msg = "startTime为空！";
			logger.error(msg);
		}
		
		if (StringUtils.isEmpty(endTime)) {
			msg = "endTime为空！";
			logger.error(msg);
		}
		
		
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();

		// page and rows are left out of param when null rather than sent as empty values.
		if (page != null) {
			param.put("page", page);
		}
		if (rows != null) {
			param.put("rows", rows);
		}
		
		authParam.put("tenantId", tenantId);
		
		// Unlike page and rows, these three values are put unconditionally, even when validation
		// above logged them as empty.
		param.put("carIds", carIds);
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		
		reqMethod.put("isJsonP", 0);
		
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		
		
		try {
			// 请求gps1.0.1 queryAlarmInfoPageListByCarIds
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/alarmInfo/queryAlarmInfoPageListByCarIds"+".smvc", "GET", paramMap);
			RestResultDto<AlarmInfoPageDTO> resultDto = (RestResultDto<AlarmInfoPageDTO>) mapper.fromJson(json, RestResultDto.class);
			
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = (Map<String, Object>) mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			
			// Here the inner data is a single object, so it binds directly to AlarmInfoPageDTO
			// without a collection type.
			alarmInfoPageDTO = mapper.fromJson(mapper.toJson(dto.get("data")), AlarmInfoPageDTO.class);
			return alarmInfoPageDTO;

		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public AlarmLogPageDTO pageList(String tenantId, String userId, String alarmStrategyName,
                                    Boolean beenDo, String carCode, String endTime,
                                    String startTime, Integer page, Integer rows) {

		AlarmLogPageDTO alarmLogPageDTO = new AlarmLogPageDTO();

		Map<String, Object> dto = null;
		String msg = "";

		// Only tenantId and userId are checked, and only by logging. Every other argument is an
		// optional filter.
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(userId)) {
			msg = " userId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();

		// Each filter is added only when it is non-empty or non-null, so an absent filter is
		// omitted from the request rather than sent blank. For example, beenDo false is still
		// sent, because only null is skipped.
		if (!StringUtils.isEmpty(startTime)) {
			param.put("startTime", startTime);
		}
		if (!StringUtils.isEmpty(endTime)) {
			param.put("endTime", endTime);
		}
		if (rows != null) {
			param.put("rows", rows);
		}
		if (page != null) {
			param.put("page", page);
		}
		if (beenDo != null) {
			param.put("beenDo", beenDo);
		}
		if (!StringUtils.isEmpty(alarmStrategyName)) {
			param.put("alarmStrategyName", alarmStrategyName);
		}
		if (!StringUtils.isEmpty(carCode)) {
			param.put("carCode", carCode);
		}

		// userId travels in authParam alongside tenantId, not in param.
		authParam.put("tenantId", tenantId);
		authParam.put("userId", userId);

		reqMethod.put("isJsonP", 0);

		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);


		try {
			// 请求gps1.0.1 alarmInfo/pageList
			String json = ConnectHttpUtil
					.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/alarmInfo/pageList"+".smvc", "GET", paramMap);
			RestResultDto<AlarmLogPageDTO> resultDto = (RestResultDto<AlarmLogPageDTO>) mapper.fromJson(json, RestResultDto.class);

			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = (Map<String, Object>) mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			// The inner data binds to AlarmLogPageDTO. If that key is missing, the outcome depends
			// on the mapper or falls to the catch.
			alarmLogPageDTO = mapper.fromJson(mapper.toJson(dto.get("data")), AlarmLogPageDTO.class);

			return alarmLogPageDTO;

		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public Boolean process(String tenantId, String doReason, String id) {

		Boolean data = null;

		Map<String, Object> dto = null;
		String msg = "";

		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();

		// doReason and id are both optional here. Empty values are simply omitted, so a call
		// without an id still reaches the remote endpoint.
		if (!StringUtils.isEmpty(doReason)) {
			param.put("doReason", doReason);
		}
		if (!StringUtils.isEmpty(id)) {
			param.put("id", id);
		}

		authParam.put("tenantId", tenantId);

		reqMethod.put("isJsonP", 0);

		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);


		try {
			// 请求gps1.0.1 alarmInfo/process
			String json = ConnectHttpUtil
					.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/alarmInfo/process"+".smvc", "GET", paramMap);
			RestResultDto<Boolean> resultDto = (RestResultDto<Boolean>) mapper.fromJson(json, RestResultDto.class);

			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = (Map<String, Object>) mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			// The Boolean is nested like the other replies, so it is read from the inner data key.
			// A null return covers both errors and a missing value.
			data = mapper.fromJson(mapper.toJson(dto.get("data")), Boolean.class);

			return data;

		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

}
