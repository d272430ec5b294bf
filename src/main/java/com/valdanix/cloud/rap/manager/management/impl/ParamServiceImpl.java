/*
 * Fetches parameter values from the management service over HTTP for a tenant and one or more
 * parameter type codes. Each method first checks its inputs, and logs and returns null when either
 * one is empty. It then sends the inputs as request parameters, reads the reply into a
 * RestResultDto and converts the reply's data into the return type. A reply marked as failed is
 * only logged, so its data is still returned, while an exception during the call or the conversion
 * gives null.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.param.ParamDto;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.management.IParamService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rapParamService")
@Transactional
public class ParamServiceImpl implements IParamService {

	/**
	 * One mapper serves every call on this bean, both to parse replies and to re-serialize their
	 * data for typed conversion.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory.getLogger(ParamServiceImpl.class);

	/**
	 * 根据参数类型编码查询参数值
	 *
	 * @param tenantId
	 *            租户id
	 * @param paramTypeCode
	 *            参数类型编码
	 * @return
	 */
	@Override
	public List<ParamDto> getByParamTypeCode(String paramTypeCode, String tenantId) {
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
			return null;
		}

		if (StringUtils.isEmpty(paramTypeCode)) {
			msg = "paramTypeCode为空！";
			logger.error(msg);
			return null;
		}

		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		paramMap.put("paramTypeCode", paramTypeCode);

		String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/param/getByParamTypeCode";

		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			// Parsing against the raw RestResultDto class leaves the data as generic maps and
			// lists, so it is written back to JSON and read again with a List-of-ParamDto type to
			// get real ParamDto elements.
			RestResultDto<List<ParamDto>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType listType = mapper.contructCollectionType(List.class, ParamDto.class);
			List<ParamDto> dto = mapper.fromJson(mapper.toJson(resultDto.getData()), listType);
			// The data is converted before this check, so a failed reply still returns its
			// converted data. A null result field throws here, and the catch then returns null.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getMsg());
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}

	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<Map<String, Object>> getByParamTypeCodeNew(String paramTypeCode, String tenantId) {
		List<Map<String, Object>> restResult = Lists.newArrayList();
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
			return null;
		}

		if (StringUtils.isEmpty(paramTypeCode)) {
			msg = "paramTypeCode为空！";
			logger.error(msg);
			return null;
		}

		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		paramMap.put("paramTypeCode", paramTypeCode);

		String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/param/getByParamTypeCode";

		try {
			String jsonStr = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto dto = mapper.fromJson(jsonStr, RestResultDto.class);
			// This unchecked cast keeps the elements as the generic maps built during parsing,
			// with no ParamDto conversion, and those maps are what the method returns.
			restResult = (List<Map<String, Object>>) dto.getData();
			if (dto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(dto.getMsg());
			}
			return restResult;
		} catch (Exception e) {
			logger.error(msg);
			return null;
		}
	}

	/**
	 * 根据参数类型编码批量查询参数值
	 *
	 * @param tenantId
	 * @param paramTypeCodeList
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Map<String, List<ParamDto>> getByParamTypeCodeList(String tenantId, List<String> paramTypeCodeList) {

		String msg = "";
		Map<String, List<ParamDto>> res = Maps.newHashMap();
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
			return null;
		}

		if (CollectionUtils.isEmpty(paramTypeCodeList)) {
			msg = "paramTypeCodeList为空！";
			logger.error(msg);
			return null;
		}

		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		// The whole list goes in as one parameter value, and ConnectHttpUtil decides how it is
		// encoded on the request.
		paramMap.put("paramTypeCodeList", paramTypeCodeList);

		String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/param/getByParamTypeCodeList.read";

		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			Map<String, Object> dataMap = resultDto.getData();
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getMsg());
			}
			// A null data field fails here with a NullPointerException, which the catch turns into
			// a null return, while empty data gives an empty map.
			if (!dataMap.isEmpty()) {
				for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
					String key = entry.getKey();
					Object value = entry.getValue();
					// Each key of the reply's data is copied unchanged, and its value goes through
					// a JSON round trip into a ParamDto list. For example, data
					// {"A":[{...}],"B":[]} gives A mapped to a one-element list and B mapped to an
					// empty list.
					JavaType jv = mapper.contructCollectionType(List.class, ParamDto.class);
					List<ParamDto> data = mapper.fromJson(mapper.toJson(value), jv);
					if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
						// When the reply is marked failed, this logs its exception text once per
						// entry, rather than the message logged above.
						logger.error(resultDto.getException());
					}
					res.put(key, data);
				}
				return res;
			} else {
				return res;
			}
		} catch (Exception e) {
			logger.error(msg);
			return null;
		}
	}
}
