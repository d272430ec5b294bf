/*
 * Reads device factor data from the CS data service over HTTP and maps the reply into DTOs. Each
 * method sends a GET, then parses a map with the fields rc, err and ret. Only ret is used to build
 * the result, and a nonzero rc is just logged. Exceptions are never thrown to callers: each method
 * logs the error and returns null instead.
 */
package com.valdanix.cloud.rap.manager.csRealTimeData.impl;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.csRealTimeData.HisroryDataDTO;
import com.valdanix.cloud.rap.core.dto.csRealTimeData.RealTimeDataDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.csRealTimeData.IRealTimeDataService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("realTimeDataService")
public class RealTimeDataServiceImpl implements IRealTimeDataService {
	
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory
			.getLogger(RealTimeDataServiceImpl.class);

	@Override
	public List<RealTimeDataDTO> getRealTimeDataByDeviceId(String deviceId) {
		List<RealTimeDataDTO> realTimeDataList = new ArrayList<RealTimeDataDTO>();
		String msg = "";
		// A missing deviceId is logged, but the request is still made.
		if(StringUtils.isEmpty(deviceId)){
			msg = "carId为空！";
			logger.error(msg);
		}
		
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("deviceId", deviceId);
		String URL = UrlConstant.CS_DATA_URL+"/sds/deviceFactorData/getRealTimeData";
		try {
			String json = ConnectHttpUtil.callHttp(URL,
					"GET", paramMap);
			Map<String, Object> map = mapper.fromJson(json,
					Map.class);
			// The cast unboxes the parsed number. A missing rc fails here, and the catch below
			// then turns that into a null return.
			if((int)map.get("rc") != 0){
				logger.error((String) map.get("err"));
			}
			
			// ret must be a list of objects, each with code, time and value. A missing ret makes
			// the loop throw, and the method then returns null.
			List<Map<String, Object>> listValue = (List<Map<String, Object>>)map.get("ret");
			for (Map<String, Object> mapValue : listValue) {
				String code = (String) mapValue.get("code");
				// The casts assume the JSON parser produced a Long for time and a String for
				// value. Any other type throws and is caught below.
				Long time = (Long) mapValue.get("time");
				String value = (String) mapValue.get("value");
				RealTimeDataDTO realTimeDataDTO = new RealTimeDataDTO();
				realTimeDataDTO.setCode(code);
				realTimeDataDTO.setTime(time);
				realTimeDataDTO.setValue(value);
				realTimeDataList.add(realTimeDataDTO);
			}
			return realTimeDataList;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}  
		// Reached only when an exception was caught, so callers must tell null (error) apart from
		// an empty list (no data).
		return null;
	}

	@Override
	public HisroryDataDTO getHistoryData(String deviceId, String factorCodes,
			Long startDatetime, Long endDatetime, Integer pageIndex,
			Integer pageSize) {
		HisroryDataDTO hisroryDataDTO = new HisroryDataDTO();
		String msg = "";
		// Each argument is checked in order, and the first one missing ends the call with null. No
		// HTTP request is made in that case.
		if(StringUtils.isEmpty(deviceId)){
			msg = "carId为空！";
			logger.error(msg);
			return null;
		}else if(StringUtils.isEmpty(factorCodes)){
			msg = "factorCodes为空！";
			logger.error(msg);
			return null;
		}else if(startDatetime == null){
			msg = "startDatetime为空！";
			logger.error(msg);
			return null;
		}else if(endDatetime == null){
			msg = "endDatetime为空！";
			logger.error(msg);
			return null;
		}else if(pageIndex == null){
			msg = "pageIndex为空！";
			logger.error(msg);
			return null;
		}else if(pageSize == null){
			msg = "pageSize为空！";
			logger.error(msg);
			return null;
		}
		
		// All six arguments go to the remote history endpoint as query parameters under their own
		// names.
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("deviceId", deviceId);
		paramMap.put("pageSize", pageSize);
		paramMap.put("pageIndex", pageIndex);
		paramMap.put("endDatetime", endDatetime);
		paramMap.put("startDatetime", startDatetime);
		paramMap.put("factorCodes", factorCodes);
		String URL = UrlConstant.CS_DATA_URL+"/sds/deviceFactorData/getHistoryData";
		try {
			String json = ConnectHttpUtil.callHttp(URL,
					"GET", paramMap);
			Map<String, Object> map = mapper.fromJson(json,
					Map.class);
			if((int)map.get("rc") != 0){
				logger.error((String) map.get("err"));
			}
			// The ret object holds the history page. It is written back to JSON so Gson can bind
			// it to HisroryDataDTO's fields.
			Map<String, Object> ret = (Map<String, Object>)map.get("ret");
			Gson gson = new Gson();
			hisroryDataDTO = gson.fromJson(mapper.toJson(ret), HisroryDataDTO.class);
			return hisroryDataDTO;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}  
		return null;
	}
}
