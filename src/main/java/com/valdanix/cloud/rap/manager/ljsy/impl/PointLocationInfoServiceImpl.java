/*
 * Wraps the GPS position service's HTTP endpoints as typed queries for one tenant: latest
 * positions for one or many vehicles, speed samples, sub-tracks, historical positions and an
 * oil-line time range. Each method checks its required strings, puts tenantId under "authParam"
 * and the query fields under "param", sends a GET through ConnectHttpUtil and decodes the reply
 * with the shared JsonMapper. Replies are read as a RestResultDto whose data is a map holding the
 * payload under its own "data" key, so every result is unwrapped twice. Errors are logged rather
 * than thrown, so callers get an empty list or an empty DTO instead.
 */
package com.valdanix.cloud.rap.manager.ljsy.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ljsy.OilLineTimeRangeDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.QuerySpeedDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.TrackDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.gps.CarRealPositionDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.core.util.PropertyUtils;
import com.valdanix.cloud.rap.manager.ljsy.IPointLocationInfoService;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 点位信息实现类
 */
@Service("pointLocationInfoService")
@Transactional
public class PointLocationInfoServiceImpl implements IPointLocationInfoService {

	//日志记录
	private Logger logger = LoggerFactory.getLogger(PointLocationInfoServiceImpl.class);
	
	/**
	 * Read once from the "mapType" property when the bean is built. Every method here that sends a
	 * map type uses it, except the queryHisPositionList overload that takes its own. A later
	 * change to the property is not seen by an existing instance.
	 */
	private final String MAP_TYPE = PropertyUtils.getPropertyValue("mapType");
	
	/**
	 * One mapper shared by all calls. It turns intermediate objects back into JSON and re-reads
	 * that JSON as the target types.
	 */
	private JsonMapper mapper=new JsonMapper();

	
	/**
	 * Fetches the latest position of each vehicle in carIds. The string is passed through unsplit,
	 * so its format is whatever the GPS service accepts. Returns an empty list when either
	 * argument is null or empty, or when the call or decoding throws.
	 */
	@Override
	public List<CarRealPositionDTO> gpsLastPositions(String tenantId,String carIds) {
		logger.info("开始调用PointLocationInfoServiceImpl的gpsLastPositions方法");
		// Set to an empty list first so that the early return and the catch path both hand back a
		// non-null list.
		List<CarRealPositionDTO> carRealPosLists = new ArrayList<>();
		Map<String, Object> dto =null;
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carIds)){
			logger.error("gpsLastPositions(),tenantId或者carId为空！");
			return carRealPosLists;
		}
		// Builds the request body the GPS API expects:
		// {"authParam":{"tenantId":..},"param":{"carIds":..,"mapType":..}}.
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParamMap.put("tenantId", tenantId);
		paramMap.put("carIds", carIds);
		paramMap.put("mapType", MAP_TYPE);
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/gpsLastPositions.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			// A failure result is only logged, and decoding carries on with whatever data came
			// back. If getResult() is null this line throws, and the catch below leaves the empty
			// list in place.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error("调用rest查询策略失败:"+resultDto.getException());
			}
			// getData() is untyped. Writing it to JSON and reading it back as a Map exposes the
			// inner "data" entry, which holds the actual records.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// A collection JavaType is needed because a plain List class carries no element type.
			// Without it, the elements would decode as maps instead of CarRealPositionDTO objects.
			JavaType jv=mapper.contructCollectionType(List.class, CarRealPositionDTO.class);
			carRealPosLists = mapper.fromJson(mapper.toJson(dto.get("data")), jv); 
		}catch(Exception e){
			// Network, parse and null errors raised inside the try are logged and swallowed here,
			// and the list keeps its earlier value.
			logger.error(e.getMessage(), e);
		}
		return carRealPosLists;
	}

	/**
	 * Single-vehicle form of gpsLastPositions that also sends startTime. startTime is not
	 * validated, so a null value goes into the param map as is. The reply is still decoded as a
	 * list.
	 */
	@Override
	public List<CarRealPositionDTO> gpsLastPosition(String tenantId, String carId,String startTime) {
		logger.info("开始调用PointLocationInfoServiceImpl的gpsLastPosition方法");
		List<CarRealPositionDTO> carRealPosLists = new ArrayList<>();
		Map<String, Object> dto = null;
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carId)){
			logger.error("gpsLastPosition(),tenantId或者carId为空！");
			return carRealPosLists;
		}
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParamMap.put("tenantId", tenantId);
		paramMap.put("carId", carId);
		paramMap.put("mapType", MAP_TYPE);
		paramMap.put("startTime", startTime);
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/gpsLastPosition.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error("调用rest查询策略失败:"+resultDto.getException());
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv=mapper.contructCollectionType(List.class, CarRealPositionDTO.class);
			carRealPosLists = mapper.fromJson(mapper.toJson(dto.get("data")), jv); 
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return carRealPosLists;
	}

	/**
	 * Asks for speed samples of one vehicle between startTime and endTime. All four arguments are
	 * required, and no mapType is sent. The time strings are passed through unchanged, so the GPS
	 * service decides their format.
	 */
	@Override
	public List<QuerySpeedDTO> querySpeedList(String tenantId, String carId, String startTime, String endTime) {
		logger.info("开始调用PointLocationInfoServiceImpl的querySpeedList方法");
		List<QuerySpeedDTO> querySpeedList = new ArrayList<>();
		Map<String, Object> dto = null;
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carId) || StringUtil.isNullOrEmpty(startTime) || StringUtil.isNullOrEmpty(endTime)){
			logger.error("querySpeedList(),tenantId、carId、startTime、endTime为空！");
			return querySpeedList;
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
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/querySpeedList.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error("调用rest查询策略失败:"+resultDto.getException());
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv=mapper.contructCollectionType(List.class, QuerySpeedDTO.class);
			querySpeedList = mapper.fromJson(mapper.toJson(dto.get("data")), jv); 
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return querySpeedList;
	}

	/**
	 * Sends the same request as querySpeedList to the sub-track endpoint and decodes the payload
	 * into TrackDTO items. It handles empty input and errors the same way as the other methods.
	 */
	@Override
	public List<TrackDTO> querySubTracks(String tenantId, String carId, String startTime, String endTime) {
		logger.info("开始调用PointLocationInfoServiceImpl的querySubTracks方法");
		List<TrackDTO> list = Lists.newArrayList();
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carId) || StringUtil.isNullOrEmpty(startTime) || StringUtil.isNullOrEmpty(endTime)){
			logger.error("querySubTracks(),tenantId、carId、startTime、endTime为空！");
			return list;
		}
		Map<String, Object> data = null;
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParamMap.put("tenantId", tenantId);
		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/querySubTracks.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error("调用rest查询失败:"+resultDto.getException());
			}
			data = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv=mapper.contructCollectionType(List.class, TrackDTO.class);
			list = mapper.fromJson(mapper.toJson(data.get("data")), jv); 
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return list;
	}

	/**
	 * Returns historical positions for one vehicle in a time range, using the configured MAP_TYPE.
	 * isGeoconvert goes into the map as a Boolean object, so ConnectHttpUtil decides how it is
	 * encoded.
	 */
	@Override
	public List<CarRealPositionDTO> queryHisPositionList(String tenantId, String carId, String startTime, String endTime, boolean isGeoconvert) {
		logger.info("开始调用PointLocationInfoServiceImpl的queryHisPositionList方法");
		List<CarRealPositionDTO> carRealPosLists = new ArrayList<>();
		Map<String, Object> dto = null;
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carId) || StringUtil.isNullOrEmpty(startTime) || StringUtil.isNullOrEmpty(endTime)){
			logger.error("querySpeedList(),tenantId、carId、startTime、endTime为空！");
			return carRealPosLists;
		}
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParamMap.put("tenantId", tenantId);
		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);
		paramMap.put("isGeoconvert", isGeoconvert);
		paramMap.put("mapType", MAP_TYPE);
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/queryHisPositionList.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			// Comparing from the constant side means a null result counts as success instead of
			// throwing, so decoding still goes ahead.
			if(Constant.REST_RESULT_FAIL.equals(resultDto.getResult())){
				logger.error("调用rest查询策略失败:"+resultDto.getException());
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv=mapper.contructCollectionType(List.class, CarRealPositionDTO.class);
			carRealPosLists = mapper.fromJson(mapper.toJson(dto.get("data")), jv); 
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return carRealPosLists;
	}
	
	/**
	 * Overload that sends the caller's maptype in place of MAP_TYPE. maptype is not checked, so a
	 * null value is passed through to the request.
	 */
	@Override
	public List<CarRealPositionDTO> queryHisPositionList(String tenantId, String carId, String startTime,
			String endTime, boolean isGeoconvert, String maptype) {
		logger.info("开始调用PointLocationInfoServiceImpl的queryHisPositionList方法");
		List<CarRealPositionDTO> carRealPosLists = new ArrayList<>();
		Map<String, Object> dto = null;
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carId) || StringUtil.isNullOrEmpty(startTime) || StringUtil.isNullOrEmpty(endTime)){
			logger.error("querySpeedList(),tenantId、carId、startTime、endTime为空！");
			return carRealPosLists;
		}
		Map<String, Object> datamap = Maps.newHashMap();
		Map<String, Object> authParamMap = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParamMap.put("tenantId", tenantId);
		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);
		paramMap.put("isGeoconvert", isGeoconvert);
		paramMap.put("mapType", maptype);
		datamap.put("authParam", authParamMap);
		datamap.put("param", paramMap);
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/queryHisPositionList.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error("调用rest查询策略失败:"+resultDto.getException());
			}
			
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv=mapper.contructCollectionType(List.class, CarRealPositionDTO.class);
			carRealPosLists = mapper.fromJson(mapper.toJson(dto.get("data")), jv); 
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return carRealPosLists;
	}

	/**
	 * Returns one OilLineTimeRangeDTO rather than a list. On empty arguments or any error, the
	 * caller gets a freshly built DTO with default field values, not null.
	 */
	@Override
	public OilLineTimeRangeDTO getOilLineTimeRange(String tenantId, String carId, String startTime, String endTime) {
		logger.info("开始调用PointLocationInfoServiceImpl的getOilLineTimeRange方法");
		OilLineTimeRangeDTO oilLineTimeRangeDTO = new OilLineTimeRangeDTO();
		Map<String, Object> dto = null;
		if(StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(carId) || StringUtil.isNullOrEmpty(startTime) || StringUtil.isNullOrEmpty(endTime)){
			logger.error("getOilLineTimeRange(),tenantId、carId、startTime、endTime为空！");
			return oilLineTimeRangeDTO;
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
		try{
			//调用gps服务接口
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/getOilLineTimeRange.smvc",
					"GET", datamap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error("调用rest查询策略失败:"+resultDto.getException());
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// Here the inner "data" entry is a single object, so it decodes straight to the DTO
			// class without a collection type.
			oilLineTimeRangeDTO = mapper.fromJson(mapper.toJson(dto.get("data")), OilLineTimeRangeDTO.class);
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return oilLineTimeRangeDTO;
	}

}
