/*
 * Passes raw water point queries to the jcss service's rawWaterPoint SDK endpoints over HTTP and
 * returns the parsed data. Each call builds headers with the SDK header pair, calls an endpoint
 * under ZhswUrlConfig's jcss base URL, parses the RestResultDto envelope with fastjson, passes it
 * to RestResultUtil.handleRestResult and then returns getData. Two calls are offered: a filtered
 * list sent as a JSON POST and a per-code analysis fetched with GET.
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
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterPointService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IRawWaterPointServiceImpl implements IRawWaterPointService {

	@Resource
	private RestTemplateComponent restTemplateComponent;

	@Resource
	private ZhswUrlConfig zhswUrlConfig;

	@Resource
	private VortexSdkConfig vortexSdkConfig;

	@Override
	public List<RawWaterPointDTO> list(RawWaterPointQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		// Only the SDK header is set, so any tenant filtering has to travel inside the serialized
		// query body.
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/list", JSONObject.parseObject(JSONObject.toJSONString(query)),
				String.class, httpHeaders);
		// The TypeReference preserves the List<RawWaterPointDTO> type, so elements are bound to
		// the DTO class.
		RestResultDto<List<RawWaterPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RawWaterPointDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public PointAnalysisDTO getAnalysisByCode(String tenantId, String code) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		// The code is sent as a one-entry parameter object, e.g. {"code":"P7"}, while the tenant
		// travels in the header.
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("code", code);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/getAnalysisByCode", JSONObject.parseObject(JSONObject.toJSONString(paramMap)),
				String.class, httpHeaders);
		RestResultDto<PointAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointAnalysisDTO>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

}
