/*
 * Spring service that answers IIncomingCallService by POSTing each query to the water supply
 * service and unwrapping the reply. Both methods follow the same steps: build headers from the SDK
 * credential pair plus the query's tenant id, send the query as a JSON object to a fixed path
 * under the configured gsfw base URL, and parse the text reply into a RestResultDto with the
 * target type. The reply is passed to RestResultUtil with a fixed failure message before its data
 * is returned. The three injected beans are only read, so calls share no mutable state.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.gsfw.ui.api.IIncomingCallService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;
import com.valdanix.zhsw.gsfw.dto.request.watersupply.ManagementQueryDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.UserGlobeDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.WaterSaleFeeDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IIncomingCallServiceImpl implements IIncomingCallService {

    @Resource
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WaterSaleFeeDTO> waterSaleFee(ManagementQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The header name and value both come from VortexSdkConfig. The tenant id is added as its
        // own header, so a null queryDTO fails here with a NullPointerException before any request
        // is sent.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        // The DTO is serialized to a string and parsed back into a JSONObject, so the body holds
        // exactly the fields fastjson writes for the DTO. The reply is read as a raw String so it
        // can be parsed with full generic type information below.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/incomingCall/sdk/waterSaleFee", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the generic type, so data becomes a list of
        // WaterSaleFeeDTO instead of untyped JSON objects.
        RestResultDto<List<WaterSaleFeeDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSaleFeeDTO>>>() {
        });
        // RestResultUtil checks the result before getData is read.
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    @Override
    public UserGlobeDTO userGlobe(ManagementQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        // Same request shape as waterSaleFee, sent to the userGlobe path.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/incomingCall/sdk/userGlobe", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // Here the data is a single UserGlobeDTO rather than a list.
        RestResultDto<UserGlobeDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<UserGlobeDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();

    }
}
