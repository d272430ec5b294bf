/*
 * Wraps the device service's monitor-indicator endpoints as remote calls: indicator lists, alarm
 * grades, paged and unpaged history values, indicator–factor bindings and latest values. Each
 * method builds headers with the tenant id and the SDK header pair, sends form data or query
 * parameters to a path under the device URL, and parses the String reply with fastjson into a
 * typed RestResultDto. That reply passes through RestResultUtil.handleRestResult before its data
 * is returned. Most methods turn their inputs into a Map, either by a JSON round trip of a DTO or
 * by filling a HashMap, so only the map's entries reach the service.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorIndicatorFactorBindSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorIndicatorFactorBindSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.indicator.MonitorIndicatorAlarmGradeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.indicator.MonitorIndicatorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.indicator.MonitorIndicatorSdkVO;
import com.valdanix.cloud.sdk.api.service.IMonitorIndicatorService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
public class MonitorIndicatorServiceImpl implements IMonitorIndicatorService {

    private final static Logger log = LoggerFactory.getLogger(MonitorIndicatorServiceImpl.class);

    /**
     * Shared by every handleRestResult call here, so editing it changes the handling for all eight
     * endpoints together.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<MonitorIndicatorSdkVO> list(String tenantId, MonitorIndicatorQuerySdkDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The JSON round trip flattens the query DTO into a raw Map, so each serialised property
        // becomes one form field under its JSON name.
        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(queryDTO), Map.class);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/list", params, String.class, httpHeaders);
        RestResultDto<List<MonitorIndicatorSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorIndicatorSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<MonitorIndicatorAlarmGradeSdkVO> getAlarmGrade(String tenantId, String indicatorId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> params = Maps.newHashMap();
        params.put("indicatorId", indicatorId);
        // The indicator id travels as a single parameter entry through the component's GET call
        // rather than as form data.
        String result = restTemplateComponent.get(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/getAlarmGrade", params, String.class, httpHeaders);
        RestResultDto<List<MonitorIndicatorAlarmGradeSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorIndicatorAlarmGradeSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<IndicatorDataBaseSdkDTO> getHistoryValuesForPage(String tenantId, Integer page, Integer size, String collectFrequency, IndicatorDataSdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The parameters are written into the map built from queryDTO, so queryDTO must be
        // non-null for this map to exist.
        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(queryDTO), Map.class);
        // These puts overwrite any same-named keys taken from the DTO; e.g. if the DTO serialised
        // a "page" of 3 and the argument is 1, the service receives 1.
        params.put("collectFrequency", collectFrequency);
        params.put("page", page);
        params.put("size", size);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/getHistoryValuesForPage",params, String.class, httpHeaders);
        // DataStore wraps the page of history rows; the nested TypeReference is needed so its
        // elements are parsed as IndicatorDataBaseSdkDTO.
        RestResultDto<DataStore<IndicatorDataBaseSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<IndicatorDataBaseSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<IndicatorDataBaseSdkDTO> getHistoryValuesForList(String tenantId, IndicatorDataSdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query is converted to a JSONObject inline and passed to postForm without the extra
        // entries the paged variant adds.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/getHistoryValuesForList", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<IndicatorDataBaseSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IndicatorDataBaseSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<MonitorIndicatorFactorBindSdkVO> getIndicatorFactorBindList(String tenantId, MonitorIndicatorFactorBindSdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This endpoint lives under the indicator-factor bind path rather than the indicator path
        // used by the other methods.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/factor/bind/sdk/list", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<MonitorIndicatorFactorBindSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorIndicatorFactorBindSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<IndicatorDataBaseSdkDTO> getLastValues(String tenantId, String facilityId, String collectFrequency) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The HashMap is itself round-tripped through JSON before posting, which drops null values
        // under fastjson's default serialisation; with facilityId "f1" and a null
        // collectFrequency, only {"facilityId":"f1"} is sent.
        Map<String, Object> params = Maps.newHashMap();
        params.put("facilityId", facilityId);
        params.put("collectFrequency", collectFrequency);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/getLastValues", JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<IndicatorDataBaseSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IndicatorDataBaseSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Map<String, List<IndicatorDataBaseSdkDTO>> getLastValuesByFacilityIds(String tenantId, Set<String> facilityIds, String collectFrequency, Set<String> indicatorCodes) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> params = Maps.newHashMap();
        // Both sets are serialised as JSON arrays inside the JSONObject; the indicator codes go
        // under the key "indicatorCode".
        params.put("facilityIds", facilityIds);
        params.put("collectFrequency", collectFrequency);
        params.put("indicatorCode", indicatorCodes);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/getLastValuesByFacilityIds", JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // The reply's data is a map from string keys to lists of values, parsed with the full
        // nested generic type so each list holds IndicatorDataBaseSdkDTO objects.
        RestResultDto<Map<String, List<IndicatorDataBaseSdkDTO>>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, List<IndicatorDataBaseSdkDTO>>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();

    }

    @Override
    public Map<String, List<String>> indicatorIdWithDeviceId(String tenantId, Set<String> facilityIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> params = Maps.newHashMap();
        // Only the facility ids are sent; as in the previous method, the set becomes a JSON array
        // after the round trip below.
        params.put("facilityIds", facilityIds);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/sdk/getIndicatorIdWithDeviceId",JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // The data is a map from string keys to lists of string ids, returned exactly as the
        // service grouped them.
        RestResultDto<Map<String, List<String>>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, List<String>>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
