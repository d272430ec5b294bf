/*
 * Fetches the devices for given cars from the CLYX service over HTTP and turns the reply into
 * typed DTOs. The call sends a GET and reads a RestResultDto envelope. A failed result is logged
 * but its data is still converted. Any exception is logged and then rethrown to the caller.
 */
package com.valdanix.cloud.rap.manager.clyx.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.clyx.CarDeviceSyncDto;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.clyx.ICarDeviceService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("carDeviceService")
public class CarDeviceServiceImpl implements ICarDeviceService {
	
	/**
	 * One mapper instance is shared by every call on this Spring singleton.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory
			.getLogger(CarDeviceServiceImpl.class);

	@Override
	public List<CarDeviceSyncDto> getDevicesByCarIds(String carIds) throws Exception {
		List<CarDeviceSyncDto> dtos = Lists.newArrayList();
		String msg = "";
		// An empty carIds value is only logged; the request below is still sent with it.
		if(StringUtils.isEmpty(carIds)){
			msg = " carIds为空！";
			logger.error(msg);
			
		}
		
		Map<String, Object> param = Maps.newHashMap();
		param.put("carIds", carIds);
		
		try {
			String json = ConnectHttpUtil.callHttp(UrlConstant.CLYX_URL+"/cloud/clyx/carDevice/getDevicesByCarIds"+".smvc",
					"GET", param);
			RestResultDto<List<CarDeviceSyncDto>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			// A failure result logs the remote exception text and falls through, so whatever data
			// came back is still converted.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// Parsing with RestResultDto.class leaves the data as untyped maps, so it is written
			// back to JSON and read again as an ArrayList of CarDeviceSyncDto.
			JavaType javaType = mapper.contructCollectionType(ArrayList.class, CarDeviceSyncDto.class);
			dtos = mapper.fromJson(mapper.toJson(resultDto.getData()), javaType);
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
			// The exception is rethrown after logging, so callers never get the empty list on a
			// transport or parse error.
			throw e;
		}
		return dtos;
	}
	
}
