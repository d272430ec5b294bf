/*
 * Wraps the remote GPS service's v1 car-position HTTP API. Each method logs any empty required
 * argument and builds a flat parameter map. It then sends a GET through ConnectHttpUtil to a path
 * under UrlConstant.GPS_URL ending in ".smvc" and turns the data field of the RestResultDto
 * envelope into typed DTOs. The envelope is read with the raw class, so its data is re-serialized
 * with the shared JsonMapper and read again with the target type. The methods share only the
 * mapper and logger, so they can be called in any order, and any exception during the call or the
 * conversion is logged and ends in a null return.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.car.CarInfoDTO;
import com.valdanix.cloud.rap.core.dto.gps.CarPositionDTO;
import com.valdanix.cloud.rap.core.dto.gps.SpeedDTO;
import com.valdanix.cloud.rap.core.dto.gps.StopDTO;
import com.valdanix.cloud.rap.core.dto.gps.TrackDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.ICarPositionV1Service;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "carPositionV1Service")
public class CarPositionV1ServiceImpl implements ICarPositionV1Service {

	private static final Logger logger = LoggerFactory.getLogger(CarPositionV1ServiceImpl.class);

	/**
	 * One mapper instance per bean, shared by every method below for both reading the envelope and
	 * the JSON round trip of its data.
	 */
	private JsonMapper mapper = new JsonMapper();

	@Override
	public Map<String, CarPositionDTO> gpsLastPositions(String carIds,
			String mapType, String tenantId) {
		String msg = "";
		Map<String, CarPositionDTO> map = Maps.newHashMap();
		// Empty arguments are only logged; execution continues and the request is still sent with
		// the empty or null value.
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(carIds)) {
			msg = " carIds为空！";
			logger.error(msg);
		}

		Map<String, Object> paramMap = Maps.newHashMap();
		// mapType goes into the request only when non-empty, while carIds and tenantId are always
		// put, even if null.
		if (!StringUtils.isEmpty(mapType)) {
			paramMap.put("mapType", mapType);
		}
		paramMap.put("carIds", carIds);
		paramMap.put("tenantId", tenantId);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/carPosition/gpsLastPositions" + ".smvc", "GET", paramMap);
			// Read with the raw RestResultDto class, so getData() holds untyped maps and lists
			// rather than CarPositionDTO objects.
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A null result makes equals throw, which the catch turns into a null return. A fail
			// result is only logged, and the data is still converted and returned.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// Re-reads the data as a plain Map whose keys are kept as sent; for example, data
			// {"c1": {...}} yields one entry "c1".
			Map<String, Object> data = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			
			for (String key : data.keySet()) {
				// Each value is serialized back to JSON on its own and read as a CarPositionDTO,
				// so the returned map holds typed values under the original keys.
				CarPositionDTO carPositionDTO = mapper.fromJson(mapper.toJson(data.get(key)), CarPositionDTO.class);
				map.put(key, carPositionDTO);
			}
			
			return map;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		// Reached only after an exception; a fail result from the server does not lead here.
		return null;
	}

	@Override
	public List<TrackDTO> queryTrackList(String carId, String endTime,
			String startTime) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (StringUtils.isEmpty(carId)) {
			msg = " carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(endTime)) {
			msg = "endTime为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(startTime)) {
			msg = " startTime为空！";
			logger.error(msg);
		}

		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/carPosition/queryTrackList" + ".smvc", "GET", paramMap);
			RestResultDto<List<CarInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			// A List<TrackDTO> JavaType makes the second read produce typed elements; the generic
			// type declared on resultDto plays no part in the conversion.
			JavaType jv = mapper.contructCollectionType(List.class, TrackDTO.class);
			List<TrackDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			// The result check runs after conversion, so a failed response still returns whatever
			// its data converted to.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;

		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public List<StopDTO> queryStopList(String carId, String endTime,
			String startTime, String time) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (StringUtils.isEmpty(carId)) {
			msg = " carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(endTime)) {
			msg = "endTime为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(startTime)) {
			msg = " startTime为空！";
			logger.error(msg);
		}
		// Unlike the track and speed queries, time is also required here and is sent as a fourth
		// parameter.
		if (StringUtils.isEmpty(time)) {
			msg = " time为空！";
			logger.error(msg);
		}
		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);
		paramMap.put("time", time);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/carPosition/queryStopList" + ".smvc", "GET", paramMap);
			RestResultDto<List<StopDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			// Same round trip as the other list queries, using StopDTO as the element type.
			JavaType jv = mapper.contructCollectionType(List.class, StopDTO.class);
			List<StopDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;

		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	@Override
	public List<SpeedDTO> querySpeedList(String carId, String endTime,
			String startTime) {
		String msg = "";

		Map<String, Object> paramMap = Maps.newHashMap();
		if (StringUtils.isEmpty(carId)) {
			msg = " carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(endTime)) {
			msg = "endTime为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(startTime)) {
			msg = " startTime为空！";
			logger.error(msg);
		}

		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/carPosition/querySpeedList" + ".smvc", "GET", paramMap);
			RestResultDto<List<SpeedDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			// Same round trip as the other list queries, using SpeedDTO as the element type.
			JavaType jv = mapper.contructCollectionType(List.class, SpeedDTO.class);
			List<SpeedDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;

		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	@Override
	public List<CarPositionDTO> queryPositionList(String carId, String endTime,
			String isGeoconvert, String mapType, String startTime) {
		String msg = "";

		Map<String, Object> paramMap = Maps.newHashMap();
		if (StringUtils.isEmpty(carId)) {
			msg = " carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(endTime)) {
			msg = "endTime为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(startTime)) {
			msg = " startTime为空！";
			logger.error(msg);
		}
		// isGeoconvert and mapType are optional and omitted when empty; carId, endTime and
		// startTime are always put.
		if (!StringUtils.isEmpty(isGeoconvert)) {
			paramMap.put("isGeoconvert", isGeoconvert);
		}
		if (!StringUtils.isEmpty(mapType)) {
			paramMap.put("mapType", mapType);
		}

		paramMap.put("carId", carId);
		paramMap.put("endTime", endTime);
		paramMap.put("startTime", startTime);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/carPosition/queryPositionList" + ".smvc", "GET", paramMap);
			RestResultDto<List<CarPositionDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			JavaType jv = mapper.contructCollectionType(List.class, CarPositionDTO.class);
			List<CarPositionDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;

		} catch (Exception e) {
			msg = "获取历史轨迹失败" + e.getMessage();
			// When the exception carries no message, the prefixed text is replaced by a fixed
			// message instead of ending in "null".
			if (e.getMessage() == null) {
				msg = "请求超时";
			}
			logger.error(msg);
		}
		return null;
	}
}
