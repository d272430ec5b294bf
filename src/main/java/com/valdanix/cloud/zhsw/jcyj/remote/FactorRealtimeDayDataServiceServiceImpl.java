/*
 * Implements the factor day-data lookup as an HTTP client. It builds headers, POSTs the query as
 * JSON to the configured base URL plus a fixed sdk path, unwraps the RestResultDto envelope and
 * returns its data. The three injected beans supply the transport, the base URL and the fixed
 * header pair.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IFactorRealtimeDayDataService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.device.FactorRealtimeDayDataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.FactorRealtimeDayDataDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class FactorRealtimeDayDataServiceServiceImpl implements IFactorRealtimeDayDataService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<FactorRealtimeDayDataDTO> listDto(String tenantId, String userId, FactorRealtimeDayDataQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Adds the header name and value held in the SDK config to every request sent from here.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/device/factorRealtimeDayData/sdk/listDto", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the generic type, so fastjson builds
        // FactorRealtimeDayDataDTO items rather than plain JSON objects.
        RestResultDto<List<FactorRealtimeDayDataDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorRealtimeDayDataDTO>>>() {
        });
        // Runs the shared result check on the envelope before its data is read, passing a message
        // meaning the monitoring and warning service call failed.
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }
}
