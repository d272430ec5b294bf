/*
 * Retrieves river point records from the jcss service by posting a serialized RiverPointQueryDTO
 * to the riverPoint SDK list endpoint, with the SDK header pair from VortexSdkConfig. It returns
 * the data of the parsed RestResultDto envelope after RestResultUtil.handleRestResult has received
 * it. Both public methods send the identical request.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRiverPointService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IRiverPointServiceImpl implements IRiverPointService {

	@Resource
	private RestTemplateComponent restTemplateComponent;

	@Resource
	private ZhswUrlConfig zhswUrlConfig;

	@Resource
	private VortexSdkConfig vortexSdkConfig;

	@Override
	public List<RiverPointDTO> list(RiverPointQueryDTO dto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/riverPoint/sdk/list", JSONObject.parseObject(JSONObject.toJSONString(dto)),
				String.class, httpHeaders);
		RestResultDto<List<RiverPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RiverPointDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}

	@Override
	public List<RiverPointDTO> sdkList(RiverPointQueryDTO dto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/riverPoint/sdk/list", JSONObject.parseObject(JSONObject.toJSONString(dto)),
				String.class, httpHeaders);
		// The anonymous TypeReference keeps the element type, so items are bound to RiverPointDTO.
		RestResultDto<List<RiverPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RiverPointDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}
}
