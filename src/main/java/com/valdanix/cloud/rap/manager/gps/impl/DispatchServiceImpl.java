/*
 * Sends dispatch actions to vehicles through the remote GPS service's v1 dispatch API: a text
 * message to one or more cars, or a phone call for one car. Both methods log empty arguments but
 * still send the request as a GET through ConnectHttpUtil. They read the RestResultDto envelope
 * and return its Boolean data. Any exception is logged with a fixed prefix and yields null, so
 * callers must handle null, true and false.
 */
package com.valdanix.cloud.rap.manager.gps.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.gps.IDispatchService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("dispatchService")
public class DispatchServiceImpl implements IDispatchService {

	private JsonMapper mapper = new JsonMapper();

	private static final Logger logger = LoggerFactory.getLogger(DispatchServiceImpl.class);

	@Override
	public Boolean msgSend(String carIds, String dispatchInfo, String tenantId) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (StringUtils.isEmpty(carIds)) {
			msg = " carIds为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(dispatchInfo)) {
			msg = " dispatchInfo为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}

		paramMap.put("carIds", carIds);
		paramMap.put("dispatchInfo", dispatchInfo);
		paramMap.put("tenantId", tenantId);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/dispatch/msgSend" + ".smvc", "GET", paramMap);
			RestResultDto<Boolean> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Data is read before the result check, so a fail response still returns whatever
			// Boolean the envelope holds, which may be null. Non-boolean data throws at this
			// assignment and ends in the catch.
			Boolean data = resultDto.getData();
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			// The prefix is combined with e.getMessage() directly, so an exception without a
			// message is logged with "null" appended.
			msg = "短信调度失败" + e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public Boolean phoneCallSend(String carId, String phone, String tenantId) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (StringUtils.isEmpty(carId)) {
			msg = " carId为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(phone)) {
			msg = " phone为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}

		// The order of these puts does not matter, since paramMap is a HashMap.
		paramMap.put("tenantId", tenantId);
		paramMap.put("phone", phone);
		paramMap.put("carId", carId);

		try {
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.GPS_URL + "/cloud/gps/api/np/v1/dispatch/phoneCallSend" + ".smvc", "GET", paramMap);
			RestResultDto<Boolean> resultDto = mapper.fromJson(json, RestResultDto.class);
			Boolean data = resultDto.getData();
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = "语音调度失败" + e.getMessage();
			logger.error(msg);
		}
		return null;
	}

}
