/*
 * Forwards local vehicle position calls to a remote GPS service over HTTP GET: fetching a car's
 * track between two times, saving one device position point, and changing a stored point's
 * coordinates. Each method logs empty arguments, copies every argument into a parameter map, calls
 * a path under UrlConstant.GPS_URL ending in ".smvc", and parses the JSON reply into a
 * RestResultDto with the shared mapper. A reply marked as failed is logged, but its data is still
 * returned; an exception is logged and the method returns null.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.gps.LocalPositionDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.ILocalCarPositionService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("localCarPositionService")
public class LocalCarPositionServiceImpl implements ILocalCarPositionService {
	/**
	 * One JsonMapper instance serves all three methods, both for parsing replies and for
	 * re-serialising reply data.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final  Logger logger = LoggerFactory.getLogger(LocalCarPositionServiceImpl.class);
	@SuppressWarnings("unchecked")
	@Override
	public List<LocalPositionDTO> gpsLastPositions(String carId, String endTime, String startTime) {
		String msg="";
		Map<String,Object> paramMap=Maps.newHashMap();
		// These checks only log and neither throw nor return, so the request is still sent with
		// the empty or null value; msg keeps only the last message.
		if(StringUtils.isEmpty(carId)){
			msg=" carId为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(endTime)){
			msg="endTime为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(startTime)){
			msg=" startTime为空！";
			logger.error(msg);
		}
		paramMap.put("carId",carId);
		paramMap.put("endTime",endTime);
		paramMap.put("startTime",startTime);
		try{
			String json=ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v1/localCarPosition/queryLocalPositionList"+".smvc", "GET", paramMap);
			// The reply is parsed against the raw RestResultDto class, so its data field carries
			// no element type information.
			RestResultDto<List<LocalPositionDTO>> resultDto=mapper.fromJson(json,RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, LocalPositionDTO.class);
			
			// The untyped data is written back to JSON and read again as List<LocalPositionDTO>
			// through the collection type built above, which produces real DTO elements.
			List<LocalPositionDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			// If getResult() returns null, this call throws; the catch block then logs the
			// exception and the method returns null.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg=resultDto.getException();
				logger.error(msg);
			}
			// The data is returned even when the result equals REST_RESULT_FAIL, so callers cannot
			// tell failure from the returned list alone.
			return data;
		}catch(Exception e){
			msg="获取本地历史轨迹失败"+e.getMessage();
			// An exception with no message is logged as a request timeout instead of the prefixed
			// failure text.
			if(e.getMessage()==null){
				msg="请求超时";
			}
			logger.error(msg);
		}
		// Reached only through the catch block.
		return null;
	}
	@SuppressWarnings("unchecked")
	@Override
	public String saveLocalPosition(String deviceCode, Long equipmentTime, Double gpsLatitude,
			Double gpsLongitude, Boolean ignitionStatus,String tenantCode){
		String msg="";
		Map<String,Object> paramMap=Maps.newHashMap();
		if(StringUtils.isEmpty(deviceCode)){
			msg=" deviceCode为空！";
			logger.error(msg);
		}
		if(equipmentTime==null){
			msg="equipmentTime为空！";
			logger.error(msg);
		}
		if(gpsLatitude==null){
			msg=" gpsLatitude为空！";
			logger.error(msg);
		}
		if(gpsLongitude==null){
			msg=" gpsLongitude为空！";
			logger.error(msg);
		}
		if(ignitionStatus==null){
			msg=" ignitionStatus为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(tenantCode)){
			msg=" tenantCode为空！";
			logger.error(msg);
		}
		paramMap.put("deviceCode",deviceCode);
		paramMap.put("equipmentTime",equipmentTime);
		paramMap.put("gpsLatitude",gpsLatitude);
		paramMap.put("gpsLongitude",gpsLongitude);
		paramMap.put("ignitionStatus",ignitionStatus);
		paramMap.put("tenantCode",tenantCode);
		
		try{
			String json=ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v1/localCarPosition/saveLocalPosition"+".smvc", "GET", paramMap);
			RestResultDto<String> resultDto=mapper.fromJson(json,RestResultDto.class);
			
			// getData() is assigned straight to a String, with no re-serialising step like the one
			// in gpsLastPositions.
			String data = resultDto.getData();
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg=resultDto.getException();
				logger.error(msg);
			}
			return data;
		}catch(Exception e){
			msg="保存本地点位数据失败"+e.getMessage();
			
			logger.error(msg);
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	@Override
	public Boolean updateLocalPositionLngLat(Double gpsLatitude,
			Double gpsLongitude, String id) {
		String msg="";
		Map<String,Object> paramMap=Maps.newHashMap();
		if(StringUtils.isEmpty(id)){
			msg=" id为空！";
			logger.error(msg);
		}
		if(gpsLatitude==null){
			msg=" gpsLatitude为空！";
			logger.error(msg);
		}
		if(gpsLongitude==null){
			msg=" gpsLongitude为空！";
			logger.error(msg);
		}
		paramMap.put("gpsLatitude",gpsLatitude);
		paramMap.put("gpsLongitude",gpsLongitude);
		paramMap.put("id",id);
		try{
			String json=ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL+"/cloud/gps/api/np/v1/localCarPosition/updateLocalPositionLngLat"+".smvc", "GET", paramMap);
			RestResultDto<Boolean> resultDto=mapper.fromJson(json,RestResultDto.class);
			
			// As in saveLocalPosition, the data is assigned directly; a failed result is logged
			// and its data is still returned.
			Boolean data = resultDto.getData();
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg=resultDto.getException();
				logger.error(msg);
			}
			return data;
		}catch(Exception e){
			msg="修改点位经纬度失败"+e.getMessage();
			
			logger.error(msg);
		}
		return null;
	}

}
