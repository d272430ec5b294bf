/*
 * Queries remote HTTP services for a car's fuel use, mileage and driving time, and for paged
 * records of abnormal fuel events. Each method packs its arguments into nested authParam, param
 * and sometimes reqMethod maps and sends them through ConnectHttpUtil. It unwraps the untyped
 * RestResultDto payload by re-serializing it with JsonMapper into typed DTOs. getOilInfoNew chains
 * three calls: a device-code lookup with a range query that yields a row count, a GPS time query
 * that fills mileage and timing, and an oil-info query that runs only when the row count is
 * positive. Failures are logged and usually produce an empty or partly filled result rather than
 * an exception.
 */
package com.valdanix.cloud.rap.manager.oil.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.car.CarInfoDTO;
import com.valdanix.cloud.rap.core.dto.oil.ExceptionOilDTO;
import com.valdanix.cloud.rap.core.dto.oil.GpsData;
import com.valdanix.cloud.rap.core.dto.oil.GpsInfoByTimeDTO;
import com.valdanix.cloud.rap.core.dto.oil.OilInfoDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.car.ICarInfoService;
import com.valdanix.cloud.rap.manager.oil.IOilInfoService;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean named oilInfoService. carInfoService is its only injected collaborator, and only
 * getOilInfoNew uses it, to turn a car id into a device code.
 */
@Service("oilInfoService")
public class OilInfoServiceImpl implements IOilInfoService {
	/**
	 * Shared by all methods. Response data arrives as untyped maps, so each step converts to JSON
	 * and back to reach the target type.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory
			.getLogger(OilInfoServiceImpl.class);
	@Resource
	private ICarInfoService carInfoService;
	/**
	 * Calls the oil history endpoint and unwraps data.data into a list of OilInfoDTO. A FAIL
	 * result is only logged and parsing still continues. Returns null when the call or any parsing
	 * step throws.
	 */
	@Override
	public List<OilInfoDTO> getOilInfo(String tenantId, String carIds,
			String endTime, String startTime) {
		List<OilInfoDTO> resultList = Lists.newArrayList();
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(carIds)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId", tenantId);
		// Blank filters are left out of param entirely rather than sent as empty strings.
		if (!StringUtils.isEmpty(endTime)) {
			param.put("endTime", endTime);
		}
		if (!StringUtils.isEmpty(carIds)) {
			param.put("carIds", carIds);
		}
		if (!StringUtils.isEmpty(startTime)) {
			param.put("startTime", startTime);
		}
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.OIL_URL
					+ "/cloud/oil/api/np/v101/carhistoryoil/getOilInfo" + ".smvc", "GET", paramMap);
			RestResultDto<List<OilInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// The response's data is itself a wrapper. Reading it as a Map and taking its inner
			// "data" key yields the JSON array that becomes the OilInfoDTO list.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, OilInfoDTO.class);
			resultList = mapper.fromJson(mapper.toJson(dto.get("data")), jv);
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
			return null;
		}
		return resultList;
	}

	/**
	 * Needs all four arguments and returns null if any is empty. Otherwise it returns an
	 * OilInfoDTO built step by step, so a failure in a later step still returns what the earlier
	 * steps filled in.
	 */
	@Override
	public OilInfoDTO getOilInfoNew(String tenantId,String carId,String endTime,String startTime) throws Exception {
		OilInfoDTO oilDTO = new OilInfoDTO();
		logger.info("调用OilInfoServiceImpl的方法getOilInfoNew(String tenantId,String carId,String endTime,String startTime)," +
				"tenantId:"+tenantId+",carId:"+carId+",endTime:"+endTime+",startTime:"+startTime);
		
		if (StringUtils.isEmpty(tenantId)) {
			logger.error( "tenantId为空！");
			return null;
		}
		if (StringUtils.isEmpty(carId)) {
			logger.error("carId为空！");
			return null;
		}
		if (StringUtils.isEmpty(endTime)) {
			logger.error("endTime为空！");
			return null;
		}
		if (StringUtils.isEmpty(startTime)) {
			logger.error("startTime为空！");
			return null;
		}
		try
		{
			// jm parses the range-service reply. jv is a Map<String,Object> type reused for later
			// unwrapping.
			JsonMapper jm = new JsonMapper();
			JavaType jv = jm.contructMapType(Map.class, String.class, Object.class);
			
			/**
			 * 获取车辆的deviceCode
			 */
			Integer count = 0;
			List<String> carIdsList = Lists.newArrayList();
			carIdsList.add(carId);
			// Looks up the car with a null first argument and a single-id list. Only the first
			// match's device code is used below.
			List<CarInfoDTO> carInfoDTOs  =  carInfoService.getCarsByIds(
					null, carIdsList);
			
			if(CollectionUtils.isEmpty(carInfoDTOs)){
				logger.error("车辆id:" + carId + "查不到设备号");
			}
			else{
				
				String deviceId = carInfoDTOs.get(0).getDeviceCode();
				//油量
				String url =  "http://api.oilservice.example:20003/device/data/vehicle/oil/getRange";
				Map<String, Object> params = Maps.newHashMap();
				params.put("deviceId", deviceId);
				// startTime and endTime are parsed by DateUtil and sent as epoch milliseconds.
				params.put("beginTimestamp", DateUtil.parse(startTime).getTime());
				params.put("endTimestamp", DateUtil.parse(endTime).getTime());
				// Only rowCount is read from this reply, so a single row is enough to learn
				// whether any data exists in the range.
				params.put("limit", 1);
				params.put("start", 0);
				String json = ConnectHttpUtil.callHttp(url, "GET", params);
				// 解析json
				Map<String, Object> dto  = jm.fromJson(json, jv);
				// An rc other than 1 counts as success here, and the inner "ret" map supplies
				// rowCount. On a null reply or rc of 1, count stays 0.
				if (dto != null && (Integer)  dto.get("rc") != 1)
				{
					dto = jm.fromJson(mapper.toJson(dto.get("ret")), jv);
					count = (Integer) dto.get("rowCount");
				}
				else
				{
					logger.error("车辆id:" + carId  + ",deviceId:" + deviceId +  "查询油耗接口失败");
				}
				
			}
			
			
			//里程
			String url2 = UrlConstant.GPS_URL
					+ "/cloud/gps/api/np/v101/position/getGpsInfoByTime.smvc";
			Map<String, Object> parameters = Maps.newHashMap();
			Map<String, Object> param = Maps.newHashMap();
			Map<String, Object> authParam = Maps.newHashMap();
			Map<String, Object> reqMethod = Maps.newHashMap();
			//参数封装
			authParam.put("tenantId", tenantId);
			reqMethod.put("isJsonP", 0);
			param.put("carId", carId);
			param.put("endTime", endTime);
			param.put("startTime", startTime);
			parameters.put("param", param);
			parameters.put("authParam", authParam);
			parameters.put("reqMethod", reqMethod);
			String jsonStr="";
			jsonStr = ConnectHttpUtil.callHttpByParameters(url2, "GET", parameters);
			RestResultDto resultDto = mapper.fromJson(jsonStr, RestResultDto.class);
			
			// The mileage query runs whatever the device lookup returned. Any result other than 1,
			// after the cast to int, is treated as success.
			if (resultDto != null && resultDto.getResult() != null &&( int) resultDto.getResult() != 1) {
				
				jv= mapper.contructMapType(Map.class, String.class, Object.class);
				Map<String,Object>  map = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
				// Two-level unwrap: the data payload, then its inner "data" map holding
				// sumMileageCount, sumTime, startTime and endTime.
				String dtoStr = mapper.toJson(map.get("data"));
				map = mapper.fromJson(dtoStr, jv);
				
				oilDTO.setCarId(carId);
				oilDTO.setSumMileage(map.get("sumMileageCount")+"");
				// SumOilUse defaults to "0" and is replaced only by the later oil query, which
				// runs only when count > 0.
				oilDTO.setSumOilUse("0");
				// sumTime is parsed from its string form. If the key is missing, "null" throws
				// NumberFormatException, and the outer catch returns the partly filled oilDTO.
				Long sumTime =Long.parseLong(map.get("sumTime")+"");
				oilDTO.setSumTime(sumTime+"");
				Date realStartTime =null;
				Date realEndTime =null;
				if (map.get("startTime") != null) {
					realStartTime=DateUtil.parse(map.get("startTime")+"");
				}
				if(map.get("endTime") !=null) {
					realEndTime=DateUtil.parse(map.get("endTime")+"");
				}
				if (realStartTime != null && realEndTime != null) {
					Long startTimeLong=realStartTime.getTime();
					Long endTimeLong=realEndTime.getTime();
					// RestTime is the span between the reported times minus sumTime. For example,
					// a 7,200,000 ms span with sumTime 5,400,000 gives 1,800,000. It is set only
					// when both times are present.
					oilDTO.setRestTime(endTimeLong-startTimeLong-sumTime);
					oilDTO.setRealStartTime(realStartTime);
					oilDTO.setRealEndTime(realEndTime);
				}
				
			} else {
				logger.error("车辆id:" + carId +"：getGpsInfoByTime()获取失败");
			}
			
			// A count of 0 means no range rows or a failed lookup, so the fuel query is skipped
			// and only the mileage fields are returned.
			if(count <= 0)
			{
				return oilDTO;
			}
			
			
			
			Map<String, Object> datamap = Maps.newHashMap();
			Map<String, Object> authParamMap = Maps.newHashMap();
			Map<String, Object> paramMap = Maps.newHashMap();
			authParamMap.put("tenantId", tenantId);
			// The single car id is sent under the plural key carIds, the same key getOilInfo uses.
			paramMap.put("carIds", carId);
			paramMap.put("endTime", endTime);
			paramMap.put("startTime", startTime);
			datamap.put("authParam", authParamMap);
			datamap.put("param", paramMap);
			String URL = UrlConstant.OIL_URL
					+ "/cloud/oil/api/np/v101/carhistoryoil/getOilInfo.smvc";
			// The inner try keeps failures of this last call from losing the mileage data already
			// set on oilDTO.
			try {
				String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", datamap);
				resultDto = mapper.fromJson(json, RestResultDto.class);
				// The result is compared as a string, so any value whose text is not "1" counts as
				// success.
				if (resultDto != null && !"1".equals(String.valueOf(resultDto.getResult()))) {
					//对结果做处理
					jv= mapper.contructMapType(Map.class, String.class, Object.class);
					Map<String,Object>  map = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
					jv= mapper.contructCollectionType(List.class, OilInfoDTO.class);
					List<OilInfoDTO> list = mapper.fromJson(mapper.toJson(map.get("data")), jv);
					// Only the first list element's SumOilUse is copied.
					oilDTO.setSumOilUse(list.get(0).getSumOilUse());//累计耗油
					return oilDTO;
				} else {
					logger.error("车辆"+carId+":getOilInfo()"+
							resultDto.getException());
					return oilDTO;
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				return oilDTO;
			}
			
		
		}catch (Exception e) {
			logger.error(e.getMessage(), e);
			return oilDTO;
		}
		
		
	}

	/**
	 * An empty tenantId is only logged and the request is still sent. On any exception it returns
	 * the GpsData that was created at the start, which is still empty.
	 */
	@Override
	public GpsData getGpsInfoDtoNew(String tenantId, String carId,
			String endTime, String startTime) throws Exception {
		GpsData gpsData =new GpsData();
		
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		
		//参数封装
		authParam.put("tenantId", tenantId);
		if (!StringUtils.isEmpty(carId)) {
			param.put("carId", carId);
		}
		if (!StringUtils.isEmpty(endTime)) {
			param.put("endTime", endTime);
		}
		if (!StringUtils.isEmpty(startTime)) {
			param.put("startTime", startTime);
		}
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		try {
			
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL
					+ "/cloud/gps/api/np/v101/position/getGpsInfoByTimeNew" + 
					".smvc", "GET", paramMap);
			
			RestResultDto<GpsInfoByTimeDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A FAIL result is only logged, and data.data is then mapped directly onto GpsData.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			gpsData = mapper.fromJson(mapper.toJson(dto.get("data")), GpsData.class);
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
			return gpsData;
		}
		return gpsData;
	}

	/**
	 * An empty tenantId returns an empty DataStore with no remote call. Otherwise it fills rows
	 * and total from the carexception pageList endpoint.
	 */
	@Override
	public DataStore<ExceptionOilDTO> getExceptionOil(String tenantId, String userId, String carId,
			String companyId, String endTime, Integer manualHandleResult, Integer page, Integer rows, String startTime) {
		DataStore<ExceptionOilDTO> result = new DataStore<ExceptionOilDTO>();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId", tenantId);
		authParam.put("userId", userId);
		//设置分页参数
		param.put("page", page);
		param.put("rows", rows);
		//时间参数
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		// 如果车辆carId不为空
		if (StringUtils.isNotEmpty(carId)) {
			param.put("carId", carId);
		}
		//如果公司ID不为空
		if (StringUtils.isNotEmpty(companyId)) {
			param.put("companyId", companyId);
		}
		//人工处理结果不为空
		if (manualHandleResult != null) {
			param.put("manualHandleResult", manualHandleResult);
		}
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = UrlConstant.OIL_URL
				+ "/cloud/oil/api/np/v101/carexception/pageList" + ".smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<DataStore<ExceptionOilDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// On a FAIL result the empty DataStore is returned unchanged.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			// The payload is unwrapped twice, data then data, to reach the map holding rows and
			// total.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			dto = mapper.fromJson(mapper.toJson(dto.get("data")), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, ExceptionOilDTO.class);
			List<ExceptionOilDTO> list = mapper.fromJson(mapper.toJson(dto.get("rows")), jv);
			result.setRows(list);
			// total is read through toString, so it parses whether JSON gave an Integer or a Long.
			result.setTotal(Long.valueOf(dto.get("total").toString()));
		} catch (Exception e) {
			// Exceptions are swallowed. If total fails after setRows, the returned store has rows
			// but no total.
			e.printStackTrace();
		}
		return result;
	}
}
