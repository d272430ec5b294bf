/*
 * Queries a remote device list page by page and maps the reply into a DevicePageDTO. Both methods
 * send a GET to the same v2 device/queryList endpoint using the authParam, param and reqMethod
 * wrapper. queryListAPI adds filters such as carId, groupCode, typeStr and device status. Each
 * optional filter goes into param only when present, and tenantId goes into both authParam and
 * param. The reply is unwrapped twice, first data and then its nested data entry, and any
 * exception is logged and ends in a null return.
 */
package com.valdanix.cloud.rap.manager.car.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.car.DevicePageDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.car.IDeviceCloudService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deviceCloudService")
public class DeviceCloudServiceImpl implements IDeviceCloudService {

	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory
			.getLogger(DeviceCloudServiceImpl.class);

	/**
	 * Filters by car code, device code, name, original code and type, paged by page and rows.
	 */
	@Override
	public DevicePageDTO queryList(String carCode, String code, String name, String originalCode, Integer page,
			Integer rows, String tenantId, String type) {

		DevicePageDTO devicePageDTO = new DevicePageDTO();
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();// 租户信息
		Map<String, Object> param = Maps.newHashMap();// 业务信息
		Map<String, Object> reqMethod = Maps.newHashMap();// 接口请求方式信息
		Map<String, Object> paramMap = Maps.newHashMap();

		// page and rows are sent only when non-null; a null value is left out rather than sent.
		if(page != null){
			param.put("page", page);
		}
		if(rows != null){
			param.put("rows", rows);
		}
		if(!StringUtils.isEmpty(carCode)){
			param.put("carCode", carCode);
		}
		if(!StringUtils.isEmpty(code)){
			param.put("code", code);
		}
		if(!StringUtils.isEmpty(name)){
			param.put("name", name);
		}
		if(!StringUtils.isEmpty(originalCode)){
			param.put("originalCode", originalCode);
		}
		if(!StringUtils.isEmpty(type)){
			param.put("type", type);
		}
		// tenantId is sent inside param even when empty, in addition to its copy in authParam
		// below.
		param.put("tenantId", tenantId);

		authParam.put("tenantId", tenantId);
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		String URL = UrlConstant.CLWX_URL + "/cloud/clwxfw/api/np/v2/device/queryList" + ".smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"GET", paramMap);

			RestResultDto<DevicePageDTO> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			// A fail result logs getException rather than getMsg, and conversion of data still
			// goes ahead.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// data is first turned into a plain map whose "data" entry holds the page; a second
			// JSON round trip converts that entry into DevicePageDTO.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			devicePageDTO = mapper.fromJson(mapper.toJson(dto.get("data")), DevicePageDTO.class);
			return devicePageDTO;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(e.getMessage());
		}
		return null;

	}

	/**
	 * Same endpoint as queryList with a wider filter set; the parameter order differs, with
	 * tenantId first and page and rows last.
	 */
	@Override
	public DevicePageDTO queryListAPI(String tenantId, String carId, String carCode, String groupCode,
			String code, String name, String originalCode, String type, String typeStr, String deviceStatus,
			String deviceStatusName,Integer page, Integer rows) {

		DevicePageDTO devicePageDTO = new DevicePageDTO();
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId为空！";
			logger.error(msg);
		}

		Map<String, Object> authParam = Maps.newHashMap();// 租户信息
		Map<String, Object> param = Maps.newHashMap();// 业务信息
		Map<String, Object> reqMethod = Maps.newHashMap();// 接口请求方式信息
		Map<String, Object> paramMap = Maps.newHashMap();

		param.put("tenantId", tenantId);
		if(page != null){
			param.put("page", page);
		}
		if(rows != null){
			param.put("rows", rows);
		}
		// carId, groupCode, typeStr, deviceStatus and deviceStatusName are the filters that
		// queryList never sends.
		if(!StringUtils.isEmpty(carId)){
			param.put("carId", carId);
		}
		if(!StringUtils.isEmpty(carCode)){
			param.put("carCode", carCode);
		}
		if(!StringUtils.isEmpty(groupCode)){
			param.put("groupCode", groupCode);
		}
		if(!StringUtils.isEmpty(code)){
			param.put("code", code);
		}
		if(!StringUtils.isEmpty(name)){
			param.put("name", name);
		}
		if(!StringUtils.isEmpty(originalCode)){
			param.put("originalCode", originalCode);
		}
		if(!StringUtils.isEmpty(type)){
			param.put("type", type);
		}
		if(!StringUtils.isEmpty(typeStr)){
			param.put("typeStr", typeStr);
		}
		if(!StringUtils.isEmpty(deviceStatus)){
			param.put("deviceStatus", deviceStatus);
		}
		if(!StringUtils.isEmpty(deviceStatusName)){
			param.put("deviceStatusName", deviceStatusName);
		}
		param.put("tenantId", tenantId);

		authParam.put("tenantId", tenantId);
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);

		String URL = UrlConstant.CLWX_URL + "/cloud/clwxfw/api/np/v2/device/queryList" + ".smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL,
					"GET", paramMap);

			RestResultDto<DevicePageDTO> resultDto = mapper.fromJson(
					json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// Same two-step unwrapping as queryList: data becomes a map, then its nested data
			// entry becomes the page.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			devicePageDTO = mapper.fromJson(mapper.toJson(dto.get("data")), DevicePageDTO.class);
			return devicePageDTO;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(e.getMessage());
		}
		return null;

	}
}
