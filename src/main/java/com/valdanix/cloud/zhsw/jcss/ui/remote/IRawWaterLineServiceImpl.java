/*
 * Client-side implementation of IRawWaterLineService that passes each call over HTTP to the jcss
 * service's rawWaterLine SDK endpoints rather than computing anything locally. Every method builds
 * fresh headers carrying the SDK header pair from VortexSdkConfig and adds a tenantId header where
 * it has one. It then sends a GET or a JSON POST to a path appended to ZhswUrlConfig's jcss base
 * URL and parses the body as a RestResultDto envelope. The envelope goes through
 * RestResultUtil.handleRestResult, and the method returns its data. The three injected beans are
 * the only shared state, and the methods only read them.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterLineService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IRawWaterLineServiceImpl implements IRawWaterLineService {

	/**
	 * Performs the HTTP calls; every method asks it for the raw response body as a String and
	 * parses that body itself with fastjson.
	 */
	@Resource
	private RestTemplateComponent restTemplateComponent;

	@Resource
	private ZhswUrlConfig zhswUrlConfig;

	@Resource
	private VortexSdkConfig vortexSdkConfig;

	@Override
	public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		// Headers are created inside each call, so the SDK header pair and the tenant header never
		// carry over between requests.
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		// No parameter object is passed; the tenant is identified only through the tenantId
		// header.
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getDivisionCountList", null,
				String.class, httpHeaders);
		// The anonymous TypeReference keeps the full generic type, so list elements are bound to
		// CommonCountValueDTO objects rather than plain JSONObjects.
		RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {});
		// The envelope is handed to handleRestResult with a fixed failure message before getData
		// is read, so any check it makes runs before the caller sees the data.
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public List<CommonCountValueDTO> getLineTextureList(String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getLineTextureList", null,
				String.class, httpHeaders);
		RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public List<RawWaterLineDTO> list(RawWaterLineQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// No tenantId header is sent here. The query DTO is serialized and re-parsed into a
		// JSONObject, which becomes the JSON body; fastjson's default serialization drops fields
		// that are null.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/list", JSONObject.parseObject(JSONObject.toJSONString(query)),
				String.class, httpHeaders);
		RestResultDto<List<RawWaterLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RawWaterLineDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public Double getLineLength(String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getLineLength", null,
				String.class, httpHeaders);
		// The data is parsed as a boxed Double, so a missing data field yields null rather than 0.
		RestResultDto<Double> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Double>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public LineAnalysisDTO getAnalysisByCode(String tenantId, String code) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		// The single code is wrapped in a map and converted to the JSONObject parameter form that
		// get accepts, e.g. code "A1" becomes {"code":"A1"}.
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("code", code);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getAnalysisByCode", JSONObject.parseObject(JSONObject.toJSONString(paramMap)),
				String.class, httpHeaders);
		RestResultDto<LineAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineAnalysisDTO>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public List<LineAnalysisDTO> getAnalysisByCodes(AnalysisQueryDTO queryDTO) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// The tenant is read from the query DTO and sent as a header, while the whole DTO,
		// tenantId included, also goes in the POST body.
		httpHeaders.add("tenantId", queryDTO.getTenantId());
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getAnalysisByCodes", JSONObject.parseObject(JSONObject.toJSONString(queryDTO)),
				String.class, httpHeaders);
		RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}
}
