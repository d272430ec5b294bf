/*
 * Fetches device map records for a tenant from the remote device service. list checks the query,
 * sets tenant, user and SDK config headers, posts the query as JSON to the configured device URL,
 * parses the body into a result wrapper and passes it to RestResultUtil before returning its data.
 */
package com.valdanix.cloud.sdk.device.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.device.dto.BasicDeviceQuerySdkDTO;
import com.valdanix.cloud.sdk.device.dto.DeviceExtendSdkVO;
import com.valdanix.cloud.sdk.device.service.DeviceMapService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class DeviceMapServiceImpl implements DeviceMapService {
    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<DeviceExtendSdkVO> list(BasicDeviceQuerySdkDTO query) {
        // Both checks run before any request is built, so a null query or blank tenant ID throws
        // IllegalArgumentException without a remote call.
        Assert.notNull(query, "查询条件不能为空");
        Assert.hasText(query.getTenantId(), "租户ID不能为空");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", query.getTenantId());
        httpHeaders.set("userId", query.getUserId());
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The body is read as a String so the TypeReference below can keep the generic list type
        // that a plain class literal would lose.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/deviceMap/sdk/list", query, String.class, httpHeaders);
        RestResultDto<List<DeviceExtendSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceExtendSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

}
