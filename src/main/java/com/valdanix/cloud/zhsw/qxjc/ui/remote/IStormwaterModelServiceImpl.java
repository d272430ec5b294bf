/*
 * Posts simulated rain data as JSON to a rain-flood model endpoint and returns the model's string
 * payload. Each call sends one configured SDK header. The payload is unwrapped from a
 * RestResultDto envelope after RestResultUtil has checked the envelope.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.qxjc.dto.rain.SimulateRainData;
import com.valdanix.cloud.zhsw.qxjc.ui.api.IStormwaterModelService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IStormwaterModelServiceImpl implements IStormwaterModelService {
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Full endpoint URL, read from the RAIN_FLOOD_MODEL configuration property.
     */
    @Value("${RAIN_FLOOD_MODEL}")
    private String modelDataUrl;

    @Override
    public String getStormWater(SimulateRainData simulateRainData) {

        HttpHeaders httpHeaders = new HttpHeaders();
        // Both the header name and its value come from VortexSdkConfig.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Serializing and then reparsing turns the DTO into a fastjson JSONObject, which becomes
        // the JSON body; the raw reply is read as a String.
        String result = restTemplateComponent.postJson(modelDataUrl, JSON.parseObject(JSON.toJSONString(simulateRainData)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the generic type, so data is parsed as a String.
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        // The envelope is checked with this failure message before data is read.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
