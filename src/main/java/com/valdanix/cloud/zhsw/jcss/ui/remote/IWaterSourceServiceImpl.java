/*
 * Client-side implementation of IWaterSourceService that forwards each call over HTTP to the
 * water-source SDK endpoints of the jcss service and unwraps the reply. Every method builds
 * headers from the SDK config's key and value and sometimes adds a tenantId header. It then issues
 * a GET or a JSON POST through RestTemplateComponent against the base URL from ZhswUrlConfig. The
 * raw string reply is parsed into a RestResultDto with a fastjson TypeReference, passed through
 * RestResultUtil.handleRestResult, and its data is returned. The three injected beans are the only
 * shared state, and no method keeps anything between calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSourceService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IWaterSourceServiceImpl implements IWaterSourceService {

	/**
	 * Performs the HTTP exchanges; each method asks it for the body as a String, so fastjson
	 * rather than the HTTP layer does the typed parsing.
	 */
	@Resource
	private RestTemplateComponent restTemplateComponent;
	/**
	 * Supplies the jcss base URL to which each endpoint path is appended.
	 */
	@Resource
	private ZhswUrlConfig zhswUrlConfig;
	/**
	 * Provides the header name and value that every request in this class carries first.
	 */
	@Resource
	private VortexSdkConfig vortexSdkConfig;


	@Override
	public Map<String, Object> originalWaterStatistics(String tenantId) {
		// Tenant scoping travels as a header, not as a parameter; the GET below passes null
		// parameters, so tenantId is the only per-call input.
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSource/sdk/originalWaterStatistics", null, String.class, httpHeaders);
		// The anonymous TypeReference subclass keeps the generic type at runtime, so fastjson
		// builds a RestResultDto whose data is a Map of whatever keys the server returns.
		RestResultDto<Map<String, Object>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, Object>>>() {
		});
		// The reply is checked by handleRestResult, with a fixed failure message, before getData
		// is read; the data is then returned as parsed.
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSource/sdk/getDivisionCountList", null, String.class, httpHeaders);
		// Without the TypeReference, the list elements would come back as fastjson JSONObjects
		// instead of CommonCountValueDTO instances.
		RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<CommonCountValueDTO> getProjectScaleList(String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSource/sdk/getProjectScaleList", null, String.class, httpHeaders);
		RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<WaterSourceDTO> list(WaterSourceQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// The query DTO is serialized and reparsed into a fastjson JSONObject to form the POST
		// body, so only the fields fastjson writes are sent (null fields are dropped by default).
		// No tenantId header is added, so any tenant information travels only inside the query
		// object.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSource/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
		RestResultDto<List<WaterSourceDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSourceDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public WaterSourceDTO getById(String id) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// This is a one-entry parameter map that goes through the same toJSONString/parseObject
		// round trip, so it reaches the GET call as a JSONObject. With a null id, fastjson omits
		// the entry and the object becomes {}.
		Map<String,Object> paramMap= Maps.newHashMap();
		paramMap.put("id",id);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSource/sdk/getById", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
		RestResultDto<WaterSourceDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<WaterSourceDTO>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public WaterSourceDTO getByFacilityId(String facilityId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// This follows the same pattern as getById but is keyed by facilityId, and again no
		// tenantId header is sent.
		Map<String,Object> paramMap= Maps.newHashMap();
		paramMap.put("facilityId",facilityId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSource/sdk/getByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
		RestResultDto<WaterSourceDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<WaterSourceDTO>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

}
