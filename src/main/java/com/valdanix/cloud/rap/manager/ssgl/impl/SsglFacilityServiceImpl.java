/*
 * Queries facilities from the remote facility management service at SSGL_URL, each lookup
 * returning a list of FacInfoSSGLDTO. Every method puts its arguments into a parameter map and
 * issues a GET to its own endpoint. It parses the reply as a RestResultDto envelope and returns an
 * empty list when the result is RESULT_FAIL or data is null. The two loadFacilityList overloads
 * read data as an object and take its "rows" entry. getNoDeletedList and loadOilStation read data
 * as the list itself. Each call builds its own JsonMapper, so only the logger is shared.
 */
package com.valdanix.cloud.rap.manager.ssgl.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ssgl.FacInfoSSGLDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.ssgl.ISsglFacilityService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ssglFacilityService")
public class SsglFacilityServiceImpl implements ISsglFacilityService {

	/**
	 * Logger for this class
	 */
	private static Logger logger = LoggerFactory.getLogger(SsglFacilityServiceImpl.class);

	@Override
	public List<FacInfoSSGLDTO> loadFacilityList(String tenantId, String userId, String name, String deptIds,
			String typeIds, String code) {
		List<FacInfoSSGLDTO> data = Lists.newArrayList();
		Map<String, Object> params = Maps.newHashMap();
		params.put("tenantId", tenantId);
		params.put("userId", userId);
		params.put("name", name);
		params.put("deptIds", deptIds);
		params.put("typeIds", typeIds);
		// The code argument is sent under the key "groupCode".
		params.put("groupCode", code);

		// http访问
		String url = UrlConstant.SSGL_URL + "/cloud/ssgl/facilityManage/pageList.smvc";
		// There is no try/catch in this class, so exceptions from the call or from parsing reach
		// the caller.
		String json = ConnectHttpUtil.callHttp(url, "GET", params);
		JsonMapper mapper = new JsonMapper();
		RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
		
		// RESULT_FAIL and a null data both lead to the empty list made above, so callers get an
		// empty list rather than null.
		if (RestResultDto.RESULT_FAIL == resultDto.getResult() || resultDto.getData() == null) {
			logger.error("FacilityInfoSSGLServiceImpl.loadFacilityList(),pageList();查询失败");
			return data;
		}
		// Here data is a page object, so it is first read as a String-keyed map to reach its
		// "rows" entry. For example, data {"rows":[{…},{…}],…} ends as a two-element list.
		JavaType jv = mapper.contructMapType(HashMap.class, String.class, Object.class);
		Map<String, String> fromJson = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);

		// 先转化为JSON串，然后转化为实体类
		jv = mapper.contructCollectionType(List.class, FacInfoSSGLDTO.class);
		// The rows are still untyped maps, so they are written to JSON and read back as
		// FacInfoSSGLDTO elements.
		data = mapper.fromJson(mapper.toJson(fromJson.get("rows")), jv);

		return data;
	}

	@Override
	public List<FacInfoSSGLDTO> loadFacilityList(String tenantId, String typeIds) {
		List<FacInfoSSGLDTO> data = Lists.newArrayList();
		Map<String, Object> params = Maps.newHashMap();
		params.put("tenantId", tenantId);
		params.put("typeIds", typeIds);

		// http访问
		String url = UrlConstant.SSGL_URL + "/cloud/ssgl/facilityManage/getAllList.smvc";
		// Same envelope and "rows" handling as the paged overload, with only tenantId and typeIds
		// sent to the getAllList endpoint.
		String json = ConnectHttpUtil.callHttp(url, "GET", params);
		JsonMapper mapper = new JsonMapper();
		RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
		if (RestResultDto.RESULT_FAIL == resultDto.getResult() || resultDto.getData() == null) {
			logger.error("FacilityInfoSSGLServiceImpl.loadFacilityList(),getAllList();查询失败");
			return data;
		}
		JavaType jv = mapper.contructMapType(HashMap.class, String.class, Object.class);
		Map<String, String> fromJson = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);

		// 先转化为JSON串，然后转化为实体类
		jv = mapper.contructCollectionType(List.class, FacInfoSSGLDTO.class);
		data = mapper.fromJson(mapper.toJson(fromJson.get("rows")), jv);

		return data;
	}

	@Override
	public List<FacInfoSSGLDTO> getNoDeletedList(String tenantId, String typeIds, Long lastChangeTime) {
		List<FacInfoSSGLDTO> data = Lists.newArrayList();
		Map<String, Object> params = Maps.newHashMap();
		params.put("tenantId", tenantId);
		params.put("typeIds", typeIds);
		// lastChangeTime is sent as given, next to tenantId and typeIds.
		params.put("lastChangeTime", lastChangeTime);

		// http访问
		String url = UrlConstant.SSGL_URL + "/cloud/ssgl/facilityManage/getNoDeletedList.smvc";
		String json = ConnectHttpUtil.callHttp(url, "GET", params);
		JsonMapper mapper = new JsonMapper();
		RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
		if (RestResultDto.RESULT_FAIL == resultDto.getResult() || resultDto.getData() == null) {
			logger.error("FacilityInfoSSGLServiceImpl.getNoDeletedList();查询失败");
			return data;
		}

		// Here data is itself the array of facilities, so it is converted straight to
		// ArrayList<FacInfoSSGLDTO> without a "rows" step.
		JavaType jv = mapper.contructCollectionType(ArrayList.class, FacInfoSSGLDTO.class);
		data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
		return data;
	}

	@Override
	public List<FacInfoSSGLDTO> loadOilStation(String tenantId, String userId, String typeId) {
		List<FacInfoSSGLDTO> data = Lists.newArrayList();
		Map<String, Object> params = Maps.newHashMap();
		params.put("tenantId", tenantId);
		params.put("userId", userId);
		// A single typeId, not the typeIds of the other methods, is sent to the site tree
		// endpoint.
		params.put("typeId", typeId);

		// http访问
		String url = UrlConstant.SSGL_URL + "/cloud/ssgl/common/loadSiteTree.smvc";
		String json = ConnectHttpUtil.callHttp(url, "GET", params);
		JsonMapper mapper = new JsonMapper();
		RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
		
		if (RestResultDto.RESULT_FAIL == resultDto.getResult() || resultDto.getData() == null) {
			logger.error("FacilityInfoSSGLServiceImpl.loadFacilityList(),pageList();查询失败");
			return data;
		}
		
		// As in getNoDeletedList, data is read directly as the facility list.
		JavaType jv = mapper.contructCollectionType(ArrayList.class, FacInfoSSGLDTO.class);
		data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);

		return data;
	}

}
