/*
 * Forwards company configuration queries to a remote service over HTTP. It sends the SDK header
 * and the query's tenant, posts the query as JSON under the configured jcss base URL, decodes the
 * wrapped reply and runs the shared result check before returning its data.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.CompanyConfigDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ICompanyConfigService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ICompanyConfigServiceImpl implements ICompanyConfigService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;
    @Override
    public List<CompanyConfigDTO> list(CompanyConfigQuery query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant is read from the query itself, so a null query throws NullPointerException
        // here before any request is sent.
        httpHeaders.add("tenantId",query.getTenantId());
        // 调用
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() +
                        "/cloud/zhsw-jcss/api/companyConfig/sdk/list",
                JSON.parseObject(JSON.toJSONString(query)), String.class
                , httpHeaders);
        // The anonymous TypeReference keeps the full generic type, so list items decode as
        // CompanyConfigDTO rather than raw JSON objects.
        RestResultDto<List<CompanyConfigDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CompanyConfigDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
