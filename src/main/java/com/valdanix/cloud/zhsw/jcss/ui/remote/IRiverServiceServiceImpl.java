/*
 * Lists rivers by posting the serialized RiverQueryDTO to the jcss river SDK list endpoint with
 * the SDK header pair. It returns the data from the parsed RestResultDto envelope after
 * RestResultUtil.handleRestResult has received it.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRiverService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IRiverServiceServiceImpl implements IRiverService {

	@Resource
	private RestTemplateComponent restTemplateComponent;

	@Resource
	private ZhswUrlConfig zhswUrlConfig;

	@Resource
	private VortexSdkConfig vortexSdkConfig;

	@Override
	public List<RiverListDTO> list(RiverQueryDTO dto, Sort sort) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// The DTO is serialized and re-parsed into a JSONObject that becomes the POST body. No
		// tenantId header is added, so tenant scope can only come from the DTO's own fields.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/river/sdk/list", JSONObject.parseObject(JSONObject.toJSONString(dto)),
				String.class, httpHeaders);
		// Fastjson binds the data array to RiverListDTO elements through the anonymous
		// TypeReference.
		RestResultDto<List<RiverListDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RiverListDTO>>>() {});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

		return retResult.getData();
	}
}
