/*
 * Fetches company configuration entries from a remote HTTP service. list builds headers from the
 * SDK config and the query's tenant, then posts the query as a JSON object to a configured base
 * URL plus a fixed path. It parses the reply into a result wrapper, checks it, and returns its
 * data list.
 */
package com.valdanix.cloud.zhsw.putian.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.putian.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.putian.dto.response.config.CompanyConfigDTO;
import com.valdanix.cloud.zhsw.putian.ui.api.ICompanyConfigService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ICompanyConfigServiceImpl implements ICompanyConfigService {

    /**
     * Injected collaborators: the REST client, the source of the remote base URL, and the source
     * of the auth header pair.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<CompanyConfigDTO> list(CompanyConfigQuery query) {
        // 请求头设置
        HttpHeaders httpHeaders = new HttpHeaders();
        // Attaches the SDK's configured header name and value to each outgoing call.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        // The tenant id travels both as a header and inside the JSON body; query must be non-null
        // here.
        httpHeaders.add("tenantId", query.getTenantId());
        // 调用远程服务
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-putian/api/companyConfig/sdk/list",
                JSON.parseObject(JSON.toJSONString(query)),
                String.class, httpHeaders);

        // 调用结果转换
        RestResultDto<List<CompanyConfigDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CompanyConfigDTO>>>() {
        }, new Feature[0]);

        // Passes the wrapper to the shared result check with the failure message, before its data
        // is used.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        // Returns the wrapper's data list as parsed from the response.
        return retResult.getData();
    }
}
