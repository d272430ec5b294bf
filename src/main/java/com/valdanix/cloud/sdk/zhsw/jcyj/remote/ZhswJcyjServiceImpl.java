/*
 * Calls a remote service over HTTP for four list queries, each by the same steps: build headers
 * with the SDK header pair from VortexSdkConfig plus a tenantId (and, for two calls, a userId),
 * post the query object as a JSON body to a fixed path appended to the base URL from
 * VortexUrlConfig, parse the string reply into a RestResultDto of a typed list, pass it to
 * RestResultUtil with the shared prefix, and return its data. The methods share only the injected
 * beans and the prefix and keep no state between calls, so they can be called in any order.
 */
package com.valdanix.cloud.sdk.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.DeviceRunStatusRecordDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.DeviceRunStatusRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValuePassRateRangeConfigDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValuePassRateRangeConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValueRangePassRateDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValueRangePassRateQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.RealTimeDataMonitoringDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.RealTimeDataMonitoringQueryDTO;
import com.valdanix.cloud.sdk.api.service.IZhswJcyjService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ZhswJcyjServiceImpl implements IZhswJcyjService {

    /**
     * Prefix handed to RestResultUtil by every method, so results from all four endpoints are
     * handled under the same label.
     */
    private static final String ERROR_MESSAGE_PREFIX = "ZHSW_JCYJ服务调用失败！";

    /**
     * Supplies the base URL; each method appends a path that starts with a slash, so a base ending
     * in a slash yields a double slash.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Provides the header name and value added first to every request.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * Performs the POST; String.class as the reply type means the raw reply text comes back and is
     * parsed here.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Posts the range-config query with only the tenant header; unlike the device and real-time
     * calls, no user id is sent.
     */
    @Override
    public List<FactorValuePassRateRangeConfigDTO> passRateRangeConfigList(String tenantId, FactorValuePassRateRangeConfigQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        // Round-tripping the DTO through toJSONString and parseObject turns it into a fastjson
        // JSONObject, so the body sent is the DTO's serialized field map.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/factorValuePassRate/rangeConfig/sdk/list",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the full generic type, so list items are built as
        // FactorValuePassRateRangeConfigDTO rather than left as untyped JSON objects.
        RestResultDto<List<FactorValuePassRateRangeConfigDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorValuePassRateRangeConfigDTO>>>() {});
        // The envelope goes through this check first, and its data is read only after the call
        // returns.
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);

        return retResult.getData();
    }

    /**
     * Same steps as passRateRangeConfigList against the factorValueRangePassRate list path, also
     * with the tenant header only.
     */
    @Override
    public List<FactorValueRangePassRateDTO> list(String tenantId, FactorValueRangePassRateQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        String result = restTemplateComponent.postJson(vortexUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/factorValueRangePassRate/sdk/list",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<FactorValueRangePassRateDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorValueRangePassRateDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);

        return retResult.getData();
    }

    /**
     * Adds userId as a header after tenantId; both come straight from the caller and are not
     * checked here.
     */
    @Override
    public List<DeviceRunStatusRecordDTO> deviceRunStatusRecordList(String tenantId, String userId, DeviceRunStatusRecordQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);

        String result = restTemplateComponent.postJson(vortexUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/deviceRunStatusRecord/sdk/list",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<DeviceRunStatusRecordDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceRunStatusRecordDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);

        return retResult.getData();
    }

    /**
     * Same pattern as deviceRunStatusRecordList with tenant and user headers, posting to the
     * realTimeListNew path of the real-time monitoring API.
     */
    @Override
    public List<RealTimeDataMonitoringDTO> realTimeListNew(String tenantId, String userId, RealTimeDataMonitoringQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);

        String result = restTemplateComponent.postJson(vortexUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/realTimeData/monitoring/sdk/realTimeListNew",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<RealTimeDataMonitoringDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RealTimeDataMonitoringDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);

        // Returns the envelope's data list as parsed, with no copy or null replacement.
        return retResult.getData();
    }
}
