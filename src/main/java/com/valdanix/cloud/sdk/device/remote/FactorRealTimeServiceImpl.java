/*
 * Fetches real-time factor readings and facility bindings from the remote device service. The
 * three reading methods send tenantId, userId and the SDK header and pass the
 * MonitorFactorQuerySdkDTO straight to postForm. facilityBindingPage instead builds a map from the
 * Pageable and the query, and it sends no userId. Every method parses the JSON reply into a typed
 * RestResultDto, lets RestResultUtil.handleRestResult inspect it and returns its data; nothing is
 * kept between calls.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceBoardSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
public class FactorRealTimeServiceImpl implements IFactorRealTimeService {
    private final static Logger log = LoggerFactory.getLogger(FactorRealTimeServiceImpl.class);
    /**
     * Passed to the handleRestResult call in each of the four methods.
     */
    private final static String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Unlike the history variant, no time range is added; only the query DTO is sent, with the
     * caller's userId as an extra header.
     */
    @Override
    public DeviceBoardSdkDTO deviceBoard(String tenantId, String userId, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // add appends, so if the configured SDK header key were tenantId or userId, that header
        // would carry two values.
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/realTime/deviceBoard", query, String.class, httpHeaders);
        // The TypeReference subclass keeps the generic type, so the data is built as a
        // DeviceBoardSdkDTO rather than a plain JSON object.
        RestResultDto<DeviceBoardSdkDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DeviceBoardSdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same headers and body as deviceBoard, sent to the deviceValues path, unwrapping a list of
     * DeviceValueSdkDTO.
     */
    @Override
    public List<DeviceValueSdkDTO> deviceValues(String tenantId, String userId, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/realTime/deviceValues", query, String.class, httpHeaders);
        RestResultDto<List<DeviceValueSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceValueSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same request again, sent to the factorValues path; the reply elements are FactorValueSdkDTO
     * rather than the history service's lite DTO.
     */
    @Override
    public List<FactorValueSdkDTO> factorValues(String tenantId, String userId, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/realTime/factorValues", query, String.class, httpHeaders);
        RestResultDto<List<FactorValueSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorValueSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Paging comes from Pageable, and its zero-based page number is sent unchanged; page must be
     * non-null, while query may be null, in which case only page and size are sent.
     */
    @Override
    public DataStore<FacilityBindingSdkVO> facilityBindingPage(Pageable page, String tenantId, FacilityBindingSdkQueryDTO query) {

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if (Objects.nonNull(query)) {
            // Query fields are copied after page and size, keeping their declared names and null
            // values, so a query field called page or size would replace the paging entries.
            paramMap.putAll(BeanUtil.beanToMap(query, false, false));
        }

        HttpHeaders httpHeaders = new HttpHeaders();
        // No userId header is sent here, unlike the three reading methods above.
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/realTime/facilityBindingPage", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<FacilityBindingSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<FacilityBindingSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
