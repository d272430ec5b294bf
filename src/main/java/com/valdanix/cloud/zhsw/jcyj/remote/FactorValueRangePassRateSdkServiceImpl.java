/*
 * Implements the pass-rate list query as an HTTP client. It sends the SDK header pair and the
 * tenant id as headers, POSTs the query DTO as a JSON body to the configured base URL plus a fixed
 * sdk path, and returns the data from the RestResultDto envelope.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IFactorValueRangePassRateSdkService;
import com.valdanix.cloud.zhsw.jcyj.dto.factorvaluepassrate.FactorValueRangePassRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.factorvaluepassrate.FactorValueRangePassRateQueryDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class FactorValueRangePassRateSdkServiceImpl implements IFactorValueRangePassRateSdkService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<FactorValueRangePassRateDTO> list(String tenantId, FactorValueRangePassRateQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant goes in a header named tenantId, not in the body.
        httpHeaders.add("tenantId", tenantId);
        // The DTO is turned into a JSON string and parsed back into a JSON object, so the body
        // carries its properties as key-value pairs.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/factorValueRangePassRate/sdk/list", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // TypeReference keeps the list element type for fastjson.
        RestResultDto<List<FactorValueRangePassRateDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorValueRangePassRateDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }
}
