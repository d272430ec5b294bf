/*
 * Asks the jcss service for enterprise outlets matching a query by POSTing the query as a JSON
 * body. The headers carry the tenant id and the SDK credential from VortexSdkConfig. The reply is
 * parsed into a typed envelope, passed through RestResultUtil, and its data list is returned.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IEnterpriseOutletService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IEnterpriseOutletServiceImpl implements IEnterpriseOutletService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<EnterpriseOutletDTO> getOutlets(EnterpriseOutletQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Round-tripping the query through toJSONString and parseObject turns the DTO into a
        // JSONObject map. With fastjson's default settings null fields are omitted, so unset
        // filters never appear in the body.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/enterpriseOutlet/sdk/getOutlets",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The TypeReference subclass carries List<EnterpriseOutletDTO>, so the elements come back
        // as typed DTOs instead of generic maps.
        RestResultDto<List<EnterpriseOutletDTO>> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
