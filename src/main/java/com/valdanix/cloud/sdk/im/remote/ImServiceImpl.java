/*
 * Sends an order-task notification to the IM service over HTTP: orderNotify builds headers with
 * the tenant and the configured SDK header, posts the DTO as JSON to the IM base URL plus a fixed
 * path, parses the reply into a payload-less result and passes it to RestResultUtil with a fixed
 * message prefix.
 */
package com.valdanix.cloud.sdk.im.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.im.ZykhNotifyOrderTaskDTO;
import com.valdanix.cloud.sdk.api.service.IImService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ImServiceImpl implements IImService {
    private static final String ERROR_MESSAGE_PREFIX = "IM服务调用失败！";
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    private static final String TENANT_HEADER_KEY = "tenantId";

    @Override
    public void orderNotify(String tenantId, String userId, ZykhNotifyOrderTaskDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id travels as a header, not in the body; the next header's name and value
        // both come from VortexSdkConfig.
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getImUrl() + "/cloud/im/wechat/sdk/orderNotify", dto, String.class, httpHeaders);
        // The anonymous TypeReference keeps the generic type RestResultDto<Void> at runtime so
        // fastjson can bind it.
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }
}
