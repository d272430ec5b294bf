/*
 * Fetches staff attendance and staff history from the remote personnel service over HTTP and turns
 * each reply into a DTO list. Each method checks its arguments first, puts them into a parameter
 * map, calls its endpoint and parses the reply as a RestResultDto envelope. It then re-reads the
 * envelope's data with a constructed list type. Both methods share one JsonMapper; otherwise each
 * call stands alone.
 */
package com.valdanix.cloud.rap.manager.rygl.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.rygl.StaffAttendanceDTO;
import com.valdanix.cloud.rap.core.dto.rygl.StaffHistoryDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.rygl.IRyglService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 人员管理服务实现类
 * 
 */
@Service("ryglService")
public class RyglServiceImpl implements IRyglService {

	private JsonMapper mapper = new JsonMapper();

	private static final Logger logger = LoggerFactory.getLogger(RyglServiceImpl.class);

	@Override
	public List<StaffAttendanceDTO> getStaffAttendance(String staffId, String startTimeStr, String endTimeStr) {
		List<StaffAttendanceDTO> resultList = Lists.newArrayList();

		String msg = "";
		// StringUtils.isEmpty is true for both null and "", so either value logs a message and
		// returns the empty list. The three checks run in order, so only the first missing
		// argument is reported.
		if (StringUtils.isEmpty(staffId)) {
			msg = " staffId为空！";
			logger.error(msg);
			return resultList;
		}
		if (StringUtils.isEmpty(startTimeStr)) {
			msg = " startTimeStr为空！";
			logger.error(msg);
			return resultList;
		}
		if (StringUtils.isEmpty(endTimeStr)) {
			msg = " endTimeStr为空！";
			logger.error(msg);
			return resultList;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("staffId", staffId);
		paramMap.put("startTimeStr", startTimeStr);
		paramMap.put("endTimeStr", endTimeStr);

		try {
			String json = ConnectHttpUtil
					.callHttp(UrlConstant.RYGL_URL + "/cloud/rygl/api/np/v2/cloud/getStaffAttendance.read",
							"GET", paramMap);
			RestResultDto<List<StaffAttendanceDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			// A failing result only logs the exception text; conversion of data still runs after
			// it.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			JavaType jt = mapper.contructCollectionType(List.class, StaffAttendanceDTO.class);
			resultList = mapper.fromJson(mapper.toJson(resultDto.getData()), jt);
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
			return null;
		}

		return resultList;
	}

	@Override
	public List<StaffHistoryDTO> getHistoryList(String tenantId, Boolean isShowAll, String staffId, Long startTime,
			Long endTime) {
		List<StaffHistoryDTO> resultList = Lists.newArrayList();
		// Checks run in the order staffId, startTime, endTime, tenantId, isShowAll. The first
		// missing value is logged and an empty list is returned.
		if (StringUtils.isEmpty(staffId)) {
			logger.error("getHistoryList(),staffId为空！");
			return resultList;
		}
		if (startTime == null) {
			logger.error("getHistoryList(),startTime为空！");
			return resultList;
		}
		if (endTime == null) {
			logger.error("getHistoryList(),endTime为空！");
			return resultList;
		}
		if (StringUtils.isEmpty(tenantId)) {
			logger.error("getHistoryList(),tenantId为空！");
			return resultList;
		}
		if (isShowAll == null) {
			logger.error("getHistoryList(),isShowAll为空！");
			return resultList;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("endTime", endTime);
		paramMap.put("isShowAll", isShowAll);
		paramMap.put("staffId", staffId);
		paramMap.put("startTime", startTime);
		paramMap.put("tenantId", tenantId);

		// There is no try/catch here, so an exception from the call or from parsing reaches the
		// caller. The parameters go out through callHttpByParameters as POST.
		String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.RYGL_URL + "/cloud/rygl/api/np/v1/position/getHistoryList.smvc",
				"POST", paramMap);
		RestResultDto<List<StaffHistoryDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

		// Unlike getStaffAttendance, a failing result returns the empty list before any
		// conversion.
		if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
			logger.error(resultDto.getException());
			return resultList;
		}
		JavaType jt = mapper.contructCollectionType(List.class, StaffHistoryDTO.class);
		resultList = mapper.fromJson(mapper.toJson(resultDto.getData()), jt);

		return resultList;
	}
}
