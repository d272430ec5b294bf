/*
 * Fetches vehicle GPS data (latest positions, sub-tracks, stops, speeds, historical positions and
 * a time range) from a remote service over HTTP GET and turns the JSON replies into DTOs. Every
 * method takes the same path: it logs empty required inputs, builds a three-part parameter map
 * (authParam with the tenant, param with the query fields, reqMethod with isJsonP set to 0), calls
 * ConnectHttpUtil with GPS_URL plus an endpoint path ending in .smvc, and then unwraps the reply
 * twice through the shared JsonMapper. Apart from the mapper and logger, no state is kept between
 * calls, so the methods can be called in any order. When an exception is thrown, gpsLastPositions
 * returns an empty list and the others return null.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.gps.OilLineTimeRangeDTO;
import com.valdanix.cloud.rap.core.dto.gps.PositionDTO;
import com.valdanix.cloud.rap.core.dto.gps.SpeedDTOV101;
import com.valdanix.cloud.rap.core.dto.gps.StopDTOV101;
import com.valdanix.cloud.rap.core.dto.gps.SubTrackDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.ICarPositionV101Service;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named carPositionV101Service, so injection by that name resolves to
 * this class.
 */
@Service("carPositionV101Service")
public class CarPositionV101ServiceImpl implements ICarPositionV101Service {

	/**
	 * One mapper instance is shared by every method for both serializing and parsing the replies.
	 */
	private JsonMapper mapper = new JsonMapper();

	private static final Logger logger = LoggerFactory.getLogger(CarPositionV101ServiceImpl.class);

	/**
	 * Returns the latest positions for the given cars. carCodes, carIds and mapType are sent only
	 * when non-empty. Returns an empty list when the call or the parsing throws.
	 */
	@Override
	public List<PositionDTO> gpsLastPositions(String tenantId, String carCodes, String carIds, String mapType) {

		// Kept as the fallback result: it is only replaced when the whole parse succeeds.
		List<PositionDTO> resultList = Lists.newArrayList();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		// An empty tenantId is only logged; the request is still built and sent with it.
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();

		// Each method puts the tenant in authParam and the query fields in param, keeping
		// authentication apart from the query.
		authParam.put("tenantId", tenantId);

		// Optional fields are left out of param entirely rather than sent as empty values.
		if (!StringUtils.isEmpty(carCodes)) {
			param.put("carCodes", carCodes);
		}
		if (!StringUtils.isEmpty(carIds)) {
			param.put("carIds", carIds);
		}

		if (!StringUtils.isEmpty(mapType)) {
			param.put("mapType", mapType);
		}
		// Every method in this class sends isJsonP as 0.
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		try {

			// For this method the URL becomes GPS_URL followed by
			// /cloud/gps/api/np/v101/position/gpsLastPositions.smvc, and paramMap supplies the
			// nested parameters for the GET.
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/gpsLastPositions" + ".smvc",
					"GET", paramMap);

			// Only the raw RestResultDto class is passed, with no element type, so the typed list
			// is built in the steps below.
			@SuppressWarnings("unchecked")
			RestResultDto<List<PositionDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			// A failure result is only logged and the method keeps going to read data. If
			// getResult() is null, equals throws a NullPointerException, which lands in the catch
			// block.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// The reply nests the list twice, as in {result, data: {data: [...]}}. The outer data
			// is written back to JSON and read as a Map so that its inner "data" entry can be
			// reached.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			// Builds the List<PositionDTO> type so that the inner array is bound to PositionDTO
			// elements rather than to generic maps.
			JavaType jv = mapper.contructCollectionType(List.class, PositionDTO.class);
			resultList = (List<PositionDTO>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);

			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			// This method logs the exception together with its stack trace, while the other
			// methods log only the message.
			logger.error(msg, e);
		}

		// Reached only from the catch block, so callers get the empty list created at the top
		// here, not null.
		return resultList;
	}

	/**
	 * Fetches the latest position for one car, optionally from startTime. This follows the same
	 * request path as gpsLastPositions, but returns null rather than an empty list when an
	 * exception is thrown.
	 */
	@Override
	public List<PositionDTO> gpsLastPosition(String tenantId, String carId, String startTime, String mapType) {

		List<PositionDTO> resultList = Lists.newArrayList();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		// Like the tenant check, an empty carId is only logged and does not stop the call.
		if (StringUtils.isEmpty(carId)) {
			msg = "carId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();

		authParam.put("tenantId", tenantId);

		// carId is put into param unconditionally, so a null carId is sent as a null entry rather
		// than left out.
		param.put("carId", carId);
		if (!StringUtils.isEmpty(mapType)) {
			param.put("mapType", mapType);
		}
		if (!StringUtils.isEmpty(startTime)) {
			param.put("startTime", startTime);
		}

		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		try {

			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/gpsLastPosition" + ".smvc",
					"GET", paramMap);

			@SuppressWarnings("unchecked")
			RestResultDto<List<PositionDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			JavaType jv = mapper.contructCollectionType(List.class, PositionDTO.class);
			resultList = (List<PositionDTO>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);

			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}

		// Reached only from the catch block, so callers must handle null here.
		return null;
	}

	/**
	 * Fetches the sub-tracks of one car between startTime and endTime. All four inputs are logged
	 * when empty, and all of them are sent whatever their values.
	 */
	@Override
	public List<SubTrackDTO> querySubTracks(String tenantId, String carId, String startTime, String endTime) {
		List<SubTrackDTO> resultList = Lists.newArrayList();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carId)) {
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

		param.put("carId", carId);
		// Both bounds are passed through as the strings given, with no parsing or ordering check
		// here.
		param.put("startTime", startTime);
		param.put("endTime", endTime);

		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		try {

			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/querySubTracks" + ".smvc",
					"GET", paramMap);

			@SuppressWarnings("unchecked")
			RestResultDto<List<SubTrackDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			JavaType jv = mapper.contructCollectionType(List.class, SubTrackDTO.class);
			resultList = (List<SubTrackDTO>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);

			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}

		// Reached only after an exception, so null rather than the list created at the top is
		// returned.
		return null;
	}

	/**
	 * Fetches the stops of one car in a time window. Here time is an Integer that is required
	 * alongside the times, while isGeoconvert and mapType are sent only when set.
	 */
	@Override
	public List<StopDTOV101> queryStopList(String tenantId, String carId, Boolean isGeoconvert, String endTime,
			String mapType, String startTime, Integer time) {
		List<StopDTOV101> resultList = Lists.newArrayList();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carId)) {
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
		// time is boxed, so null is the missing case. A null time is logged and still put into
		// param at the put below.
		if (time == null) {
			msg = "time为空！";
			logger.error(msg);

		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		// A Boolean false is still sent; only null leaves the key out.
		if (isGeoconvert != null) {
			param.put("isGeoconvert", isGeoconvert);
		}
		if (!StringUtils.isEmpty(mapType)) {
			param.put("mapType", mapType);
		}

		authParam.put("tenantId", tenantId);
		param.put("carId", carId);
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		param.put("time", time);
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		try {

			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/queryStopList" + ".smvc", "GET",
					paramMap);

			@SuppressWarnings("unchecked")
			RestResultDto<List<StopDTOV101>> resultDto = mapper.fromJson(json, RestResultDto.class);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			JavaType jv = mapper.contructCollectionType(List.class, StopDTOV101.class);
			resultList = (List<StopDTOV101>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);

			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}

		// Reached only from the catch block; the method returns null, not an empty list.
		return null;
	}

	/**
	 * Fetches the speed records of one car. endTime comes before startTime in this signature, so
	 * callers must pass the end bound as the third argument.
	 */
	@Override
	public List<SpeedDTOV101> querySpeedList(String tenantId, String carId, String endTime, String startTime) {
		List<SpeedDTOV101> resultList = Lists.newArrayList();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carId)) {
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
		param.put("carId", carId);
		param.put("startTime", startTime);
		// Both time bounds are sent even when empty, after the checks above only logged them.
		param.put("endTime", endTime);

		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		try {

			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/querySpeedList" + ".smvc", "GET",
					paramMap);

			@SuppressWarnings("unchecked")
			RestResultDto<List<SpeedDTOV101>> resultDto = mapper.fromJson(json, RestResultDto.class);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			JavaType jv = mapper.contructCollectionType(List.class, SpeedDTOV101.class);
			resultList = (List<SpeedDTOV101>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);

			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}

		// Null is returned only when the call, the parsing or the unwrapping throws.
		return null;
	}

	/**
	 * Fetches the historical positions of one car between two times, with the same optional
	 * isGeoconvert and mapType handling as queryStopList.
	 */
	@Override
	public List<PositionDTO> queryHisPositionList(String tenantId, String carId, Boolean isGeoconvert, String startTime,
			String endTime, String mapType) {
		List<PositionDTO> resultList = Lists.newArrayList();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carId)) {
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
		// Optional flags are added before the required fields; all of them go into the same param
		// map, so the order does not affect the request.
		if (isGeoconvert != null) {
			param.put("isGeoconvert", isGeoconvert);
		}
		if (!StringUtils.isEmpty(mapType)) {
			param.put("mapType", mapType);
		}
		authParam.put("tenantId", tenantId);
		param.put("carId", carId);
		param.put("startTime", startTime);
		param.put("endTime", endTime);

		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		try {

			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/queryHisPositionList" + ".smvc",
					"GET", paramMap);

			@SuppressWarnings("unchecked")
			RestResultDto<List<PositionDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			JavaType jv = mapper.contructCollectionType(List.class, PositionDTO.class);
			resultList = (List<PositionDTO>) mapper.fromJson(mapper.toJson(dto.get("data")), jv);

			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}

		// Reached only after an exception, so callers receive null.
		return null;
	}

	/**
	 * Fetches a single time-range object for one car, not a list. The inner "data" entry is bound
	 * directly to OilLineTimeRangeDTO.
	 */
	@Override
	public OilLineTimeRangeDTO getOilLineTimeRange(String tenantId, String carId, String startTime, String endTime) {
		// This instance is replaced on success. On failure the method returns null, so this
		// initial object never reaches the caller.
		OilLineTimeRangeDTO oilLineTimeRangeDTO = new OilLineTimeRangeDTO();

		@SuppressWarnings("unchecked")
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carId)) {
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
		param.put("carId", carId);
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		try {

			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.GPS_URL + "/cloud/gps/api/np/v101/position/getOilLineTimeRange" + ".smvc",
					"GET", paramMap);

			@SuppressWarnings("unchecked")
			RestResultDto<OilLineTimeRangeDTO> resultDto = mapper.fromJson(json, RestResultDto.class);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

			// A single object is read from the inner "data" entry, so no collection type is built
			// here, unlike the list methods.
			oilLineTimeRangeDTO = mapper.fromJson(mapper.toJson(dto.get("data")), OilLineTimeRangeDTO.class);

			return oilLineTimeRangeDTO;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}

		// Reached only from the catch block, so null is the result whenever any step above throws.
		return null;
	}

}
