/*
 * Queries a remote GPS service for one car's data over a time range. Each method first checks its
 * four string arguments, then builds a nested request map and sends it by GET through
 * ConnectHttpUtil. It then unwraps the JSON reply in three passes with the shared JsonMapper into
 * a GpsInfoDto. The two public methods differ only in the endpoint path.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.gps.GpsInfoDto;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.IGpsInfoService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Wraps the GPS service's time-range position query. Every early exit and every caught error
 * returns a blank GpsInfoDto instead of null.
 */
@Service("gpsInfoService")
public class GpsInfoServiceImpl implements IGpsInfoService {
	private static final  Logger logger = LoggerFactory.getLogger(GpsInfoServiceImpl.class);
	/**
	 * A single mapper instance is shared by both methods and every call.
	 */
	private JsonMapper mapper = new JsonMapper();
	
	@Override
	@SuppressWarnings("unchecked")
	public GpsInfoDto getGpsInfoDto(String tenantId, String carId,
			String endTime, String startTime) {
		logger.info("调用OilInfoServiceImpl的方法getOilInfo(String tenantId,String carIds,String endTime,String startTime),tenantId:"+tenantId
				+",carId:"+carId+",endTime:"+endTime+",startTime:"+startTime);
		GpsInfoDto dto = new GpsInfoDto();
		// The checks run in a fixed order, so only the first empty argument is logged. isEmpty
		// rejects null and "" but lets whitespace such as " " through to the request.
		if(StringUtils.isEmpty(tenantId)) {
			logger.error("tenantId为空！");
			return dto;
		}
		if(StringUtils.isEmpty(carId)) {
			logger.error("carId为空！");
			return dto;
		}
		if(StringUtils.isEmpty(endTime)) {
			logger.error("endTime为空！");
			return dto;
		}
		if(StringUtils.isEmpty(startTime)) {
			logger.error("startTime为空！");
			return dto;
		}
		// Request shape:
		// {"authParam":{"tenantId":...},"param":{"carId":...,"endTime":...,"startTime":...}}.
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParamMap.put("tenantId", tenantId);
		
		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);
		
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		
		// The path is appended to UrlConstant.GPS_URL; getGpsInfoDtoNew uses the same path with a
		// "New" suffix.
		String URL = UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/position/getGpsInfoByTime.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", datamap);
			// Parsed against the raw class, so getData() holds generic maps and lists that must be
			// re-serialised before typed parsing.
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A null parse result ends the call with the blank dto and nothing logged.
			if (resultDto == null) {
				return dto;
			}
			// The constant is on the left of equals, so a reply with a null result field is not a
			// failure and goes on to parsing.
			if(RestResultDto.RESULT_FAIL.equals(resultDto.getResult())) {
				logger.error(resultDto.getException());
				return dto;
			}
			// the payload is nested under a "data" key inside the result data
			String json2 = mapper.toJson(resultDto.getData());
			// A String-keyed map type lets the inner "data" entry be pulled out by key.
			JavaType jv = mapper.contructMapType(Map.class, String.class, Object.class);
			// If this map is null, map.get below throws NullPointerException. The catch block logs
			// it and the blank dto is returned.
			Map<String,Object> map = mapper.fromJson(json2, jv);

			String json3 = mapper.toJson(map.get("data"));
			GpsInfoDto parsed = mapper.fromJson(json3, GpsInfoDto.class);
			// A null parse keeps the blank dto, so callers never receive null.
			if (parsed != null) {
				dto = parsed;
			}
		} catch (Exception e) {
			// Errors from the HTTP call and from every parsing step end here and are only logged.
			// The caller cannot tell a failure from an empty reply.
			logger.error(e.getMessage(),e);
		}
		
		return dto;
	}

	/**
	 * Same flow and request shape as getGpsInfoDto, only the endpoint differs. Keep both methods
	 * in step.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public GpsInfoDto getGpsInfoDtoNew(String tenantId, String carId,
			String endTime, String startTime) {
		logger.info("调用OilInfoServiceImpl的方法getOilInfo(String tenantId,String carIds,String endTime,String startTime),tenantId:"+tenantId
				+",carId:"+carId+",endTime:"+endTime+",startTime:"+startTime);
		GpsInfoDto dto = new GpsInfoDto();
		if(StringUtils.isEmpty(tenantId)) {
			logger.error("tenantId为空！");
			return dto;
		}
		if(StringUtils.isEmpty(carId)) {
			logger.error("carId为空！");
			return dto;
		}
		if(StringUtils.isEmpty(endTime)) {
			logger.error("endTime为空！");
			return dto;
		}
		if(StringUtils.isEmpty(startTime)) {
			logger.error("startTime为空！");
			return dto;
		}
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		authParamMap.put("tenantId", tenantId);
		
		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);
		
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		
		// This is the only line that differs from getGpsInfoDto. Any change to validation or
		// parsing must be copied to both methods.
		String URL = UrlConstant.GPS_URL+"/cloud/gps/api/np/v101/position/getGpsInfoByTimeNew.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", datamap);
			// The raw-class parse means getData() holds untyped maps, so the same
			// re-serialise-and-reparse steps follow.
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto == null) {
				return dto;
			}
			if(RestResultDto.RESULT_FAIL.equals(resultDto.getResult())) {
				logger.error(resultDto.getException());
				return dto;
			}
			// the payload is nested under a "data" key inside the result data
			String json2 = mapper.toJson(resultDto.getData());
			JavaType jv = mapper.contructMapType(Map.class, String.class, Object.class);
			Map<String,Object> map = mapper.fromJson(json2, jv);

			// If the inner map has no "data" key, map.get yields null and that null is what gets
			// serialised and parsed.
			String json3 = mapper.toJson(map.get("data"));
			GpsInfoDto parsed = mapper.fromJson(json3, GpsInfoDto.class);
			if (parsed != null) {
				dto = parsed;
			}
		} catch (Exception e) {
			// As in getGpsInfoDto, the exception is swallowed and the blank dto is returned.
			logger.error(e.getMessage(),e);
		}
		
		return dto;
	}

}
