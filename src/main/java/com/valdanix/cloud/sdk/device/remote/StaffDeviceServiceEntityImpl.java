/*
 * Reads staff positions from the remote device service through four endpoints: real-time
 * positions, one member's history, whether members have positions within a time range, and each
 * member's situation at a given time. Every method sends only the configured SDK header, with no
 * tenantId header, and posts a form map to a path under the configured device URL. It then parses
 * the JSON reply with a fastjson TypeReference and runs it through RestResultUtil. The data is
 * returned without a null or empty check. The methods share no state beyond the injected
 * configuration and REST component.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.staff.StaffHistoryPositionDTO;
import com.valdanix.cloud.sdk.api.dto.device.staff.StaffPositionBaseDTO;
import com.valdanix.cloud.sdk.api.dto.device.staff.StaffPositionDTO;
import com.valdanix.cloud.sdk.api.service.IStaffDeviceEntityService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Description: 人员设备接口实现
 */

@Component
public class StaffDeviceServiceEntityImpl implements IStaffDeviceEntityService {
    private final static Logger log = LoggerFactory.getLogger(StaffDeviceServiceEntityImpl.class);
    /**
     * Message prefix used by all four methods when calling RestResultUtil.handleRestResult.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * coordType is forwarded unchanged and is not checked here.
     */
    @Override
    public List<StaffPositionDTO> realTime(Set<String> staffIds, String coordType) {

        //调用接口
        HttpHeaders httpHeaders = new HttpHeaders();
        // Uses add rather than set, which on a freshly built HttpHeaders gives the same single
        // value.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        Map<String,Object> param = Maps.newHashMap();
        // Ids are sent as one comma-joined string. For example, a set holding s1 and s2 gives
        // s1,s2, in the set's iteration order. A null set throws NullPointerException before any
        // request is made.
        param.put("staffIds", staffIds.stream().collect(Collectors.joining(",")));
        param.put("coordType",coordType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/person/position/realTime",param,String.class,httpHeaders);
        RestResultDto<List<StaffPositionDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<StaffPositionDTO>>>() {
        });
        //结果处理
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * All four arguments enter the form map as given, nulls included. The order of startTimestamp
     * and endTimestamp is not validated here.
     */
    @Override
    public List<StaffHistoryPositionDTO> history(String staffId, String coordType, Long startTimestamp, Long endTimestamp) {
        //调用接口
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        Map<String,Object> param = Maps.newHashMap();
        param.put("staffId", staffId);
        param.put("startTimestamp",startTimestamp);
        param.put("endTimestamp",endTimestamp);
        param.put("coordType",coordType);
        // The reply is parsed into a list of StaffHistoryPositionDTO and then checked by
        // handleRestResult before its data is returned.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/person/position/history",param,String.class,httpHeaders);
        RestResultDto<List<StaffHistoryPositionDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<StaffHistoryPositionDTO>>>() {
        });
        //结果处理
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The returned map pairs staff ids with Booleans exactly as the remote reply gives them; ids
     * absent from the reply are not filled in.
     */
    @Override
    public Map<String, Boolean> hasPosition(Set<String> staffIds, Long startTime, Long endTime) {
        //调用接口
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        Map<String,Object> param = Maps.newHashMap();
        // Unlike realTime, the Set itself is put into the map rather than a joined string, so its
        // form encoding is left to postForm.
        param.put("staffIds", staffIds);
        param.put("startTime",startTime);
        param.put("endTime",endTime);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/person/position/hasPosition",param,String.class,httpHeaders);
        RestResultDto<Map<String, Boolean>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, Boolean>>>() {
        });
        //结果处理
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * queryTime is sent as a single Long; the reply maps each staff id to its
     * StaffPositionBaseDTO.
     */
    @Override
    public Map<String, StaffPositionBaseDTO> getStaffSituation(Set<String> staffIds, Long queryTime) {
        //调用接口
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        Map<String,Object> param = Maps.newHashMap();
        // The staffIds Set is passed as is, just like in hasPosition.
        param.put("staffIds", staffIds);
        param.put("queryTime",queryTime);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/person/position/getStaffSituation",param,String.class,httpHeaders);
        RestResultDto<Map<String, StaffPositionBaseDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, StaffPositionBaseDTO>>>() {
        });
        //结果处理
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // There is no empty fallback like the one in the monitor-type client, so whatever data the
        // reply holds is returned directly.
        return restResultDto.getData();
    }
}
