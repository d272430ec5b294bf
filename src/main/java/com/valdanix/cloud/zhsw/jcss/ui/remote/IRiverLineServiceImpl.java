/*
 * Fetches river line records for a query by POSTing the serialized query to the jcss riverLine SDK
 * list endpoint. It returns the data from the parsed RestResultDto envelope.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRiverLineService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IRiverLineServiceImpl implements IRiverLineService {

	@Resource
	private RestTemplateComponent restTemplateComponent;

	@Resource
	private ZhswUrlConfig zhswUrlConfig;

	@Resource
	private VortexSdkConfig vortexSdkConfig;

	@Override
	public List<RiverLineDTO> sdkList(RiverLineQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		// Only the SDK header pair is sent and no tenantId header is added, so any tenant scope
		// has to be part of the query DTO.
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// Serializing and re-parsing turns the DTO into a JSONObject body; under fastjson's
		// defaults, null fields are left out.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/riverLine/sdk/list", JSONObject.parseObject(JSONObject.toJSONString(query)),
				String.class, httpHeaders);
		RestResultDto<List<RiverLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RiverLineDTO>>>() {});
		// The envelope goes through handleRestResult with the shared failure message before its
		// data is returned.
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

}
