/*
 * Answers the active-contract check by calling the remote project service over HTTP. It builds
 * headers and query parameters, issues a GET request, parses the JSON reply into a result wrapper,
 * validates it, and returns its Boolean payload.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.cjy.projcet.ui.api.ILaborContractService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ILaborContractServiceImpl implements ILaborContractService {
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public Boolean existActiveContract(String tenantId, String projectId, String laborCompanyId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Each request carries the configured SDK header pair, and the tenant is sent as a header
        // rather than as a query parameter.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("laborCompanyId", laborCompanyId);
        final String path = zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/api/laborContract/existActiveContract";

        // The parameter map is converted through fastjson into a JSON object for the GET call, and
        // the response is read as a raw string.
        String result = restTemplateComponent.get(path, JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the Boolean generic type so that data is parsed as
        // Boolean.
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>(){});
        RestResultUtil.handleRestResult(retResult,"智慧水务城建院项目服务调用失败！");
        // The boxed Boolean is returned as parsed, so callers should not assume it is non-null.
        return retResult.getData();
    }
}
