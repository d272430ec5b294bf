/*
 * Calls the UMS service's third-party app endpoints with HTTP form posts and turns the JSON
 * replies into typed results. Each method builds a parameter map and posts it to the configured
 * UMS base URL plus a fixed path. It parses the reply text into a RestResultDto, passes that to
 * RestResultUtil with a shared message prefix, and only then reads its data.
 */
package com.valdanix.cloud.sdk.ums.third.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdAppAuthDTO;
import com.valdanix.cloud.sdk.api.service.IUmsThirdService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmsThirdServiceImpl implements IUmsThirdService {

    /**
     * Both calls hand this prefix to RestResultUtil when they process a reply.
     */
    private static final String ERROR_MESSAGE_PREFIX = "UMS-第三方,服务调用失败！";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public String checkAppAuth(String appKey, String appSecret) {
        Map<String, String> param = Maps.newHashMap();
        param.put("appKey", appKey);
        param.put("appSecret", appSecret);

        // The reply is taken as raw text and parsed in a separate step, so fastjson can use the
        // generic type that the anonymous TypeReference keeps.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/third/app/checkAppAuth", param, String.class, null);
        RestResultDto<String> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });

        // This runs before getData, so the reply is processed before its payload is returned.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    public Map<String, List<ThirdAppAuthDTO>> getAuth(String tenantId, String appKey) {
        Map<String, String> param = Maps.newHashMap();
        param.put("tenantId", tenantId);
        param.put("appKey", appKey);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/third/app/getApiAuth", param, String.class, null);
        RestResultDto<List<ThirdAppAuthDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<ThirdAppAuthDTO>>>() {
        });

        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null data list returns an empty mutable map rather than streaming over null.
        if (Objects.isNull(restResultDto.getData())) {
            return Maps.newHashMap();
        }
        // Groups entries by appKey, so entries with keys A, A and B give {A: two entries, B: one
        // entry}; a null appKey makes groupingBy throw NullPointerException.
        return restResultDto.getData().stream().collect(Collectors.groupingBy(ThirdAppAuthDTO::getAppKey));
    }

}
