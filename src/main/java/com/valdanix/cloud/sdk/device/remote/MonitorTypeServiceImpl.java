/*
 * Fetches a tenant's monitor types from the remote device service. It sends the tenantId header
 * and the configured SDK header, posts a form with no parameters, and parses the JSON reply with a
 * fastjson TypeReference. After RestResultUtil has handled the reply, null or empty data is
 * swapped for a new empty list, so a normal return is never null.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorTypeSdkVO;
import com.valdanix.cloud.sdk.api.service.IMonitorTypeService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Description: 监控类型服务实现
 */
@Component
public class MonitorTypeServiceImpl implements IMonitorTypeService {

    private final static Logger log = LoggerFactory.getLogger(MonitorTypeServiceImpl.class);

    /**
     * Message prefix handed to RestResultUtil.handleRestResult.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    @Override
    public List<MonitorTypeSdkVO> getMonitorTypeList(@NotBlank String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // No form parameters are sent; the tenant is identified only through the tenantId header.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/getMonitorTypeList", null, String.class, httpHeaders);
        RestResultDto<List<MonitorTypeSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorTypeSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // For example, a reply whose data is null or [] yields a fresh mutable ArrayList, while a
        // non-empty list is returned as parsed.
        if (CollectionUtils.isEmpty(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }
}
