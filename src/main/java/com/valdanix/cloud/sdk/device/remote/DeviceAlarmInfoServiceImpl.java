/*
 * Wraps the device management service's alarm-info endpoints behind IDeviceAlarmInfoService so
 * callers get typed results instead of raw HTTP. Every method follows one sequence: build fresh
 * headers carrying the configured SDK header pair, turn its arguments into a JSON object, call a
 * path under the configured device base URL through RestTemplateComponent, parse the body into a
 * RestResultDto of the expected type, and hand it to RestResultUtil with the shared error prefix.
 * Paged, list and factor-statistics queries are posted as JSON; lookup by id, device statistics
 * and alarm release use the component's GET call.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.factor.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmInfoService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the configuration and transport fields below are injected before
 * any method runs.
 */
@Component
public class DeviceAlarmInfoServiceImpl implements IDeviceAlarmInfoService {
    private static final Logger log = LoggerFactory.getLogger(DeviceAlarmInfoServiceImpl.class);

    /**
     * Shared prefix passed to RestResultUtil by every method, so failure messages from this class
     * start the same way.
     */
    private static final String ERROR_MESSAGE_PREFIX = "设备管理服务调用失败！";
    /**
     * Supplies the device service base URL that each endpoint path is appended to.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    @Override
    public DataStore<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoPage(Integer page, Integer size, DeviceAlarmInfoSdkQueryDTO query) {
        // Starts as an empty map so a null query still yields a request carrying only page and
        // size.
        Map<String, Object> parameter = Maps.newHashMap();
        if (Objects.nonNull(query)) {
            // Round-trips the query through JSON to get its properties as map entries; fastjson
            // omits null-valued properties by default, so unset filters are not sent.
            parameter = JSON.parseObject(JSON.toJSONString(query), Map.class);
        }
        // Put after the conversion, so page and size overwrite same-named keys from the query:
        // query JSON {"a":"x"} with page 1 and size 10 becomes {"a":"x","page":1,"size":10}.
        parameter.put("page", page);
        parameter.put("size", size);

        // A new header object per call keeps concurrent requests from sharing mutable headers.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result =
                restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                                                                + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoPage",
                                                        JSON.parseObject(JSON.toJSONString(parameter)),
                                                        String.class, httpHeaders);

        // The anonymous TypeReference keeps the full generic type, so records inside the DataStore
        // are built as DeviceAlarmInfoSdkVO rather than generic JSON objects.
        RestResultDto<DataStore<DeviceAlarmInfoSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceAlarmInfoSdkVO>>>() {
        });
        // Runs before getData below, so the response is checked before its payload is handed to
        // the caller.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList(DeviceAlarmInfoSdkQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Unlike the paged call, the query is sent as-is with no page or size added.
        String result =
                restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                                                                + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoList",
                                                        JSON.parseObject(JSON.toJSONString(query)),
                                                        String.class, httpHeaders);

        RestResultDto<List<DeviceAlarmInfoSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceAlarmInfoSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DeviceAlarmInfoSdkVO getDeviceAlarmInfoById(String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The single id is wrapped in a map so it travels through the same JSON-object parameter
        // path as the other calls.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("id", id);
        String result =
                restTemplateComponent.get(vortexUrlConfig.getDeviceUrl()
                                                           + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoById",
                                                   JSON.parseObject(JSON.toJSONString(parameter)),
                                                   String.class, httpHeaders);

        RestResultDto<DeviceAlarmInfoSdkVO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DeviceAlarmInfoSdkVO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public AlarmInfoStatisticsSdkDTO getDeviceAlarmStatistics(DeviceAlarmInfoSdkQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The whole query becomes the GET parameters here, while the factor statistics call below
        // posts the same query type as a JSON body.
        String result =
                restTemplateComponent.get(vortexUrlConfig.getDeviceUrl()
                                                           + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmStatistics",
                                                   JSON.parseObject(JSON.toJSONString(query)),
                                                   String.class, httpHeaders);

        RestResultDto<AlarmInfoStatisticsSdkDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<AlarmInfoStatisticsSdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public AlarmInfoStatisticsSdkDTO getFactorAlarmStatistics(DeviceAlarmInfoSdkQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result =
                restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                                                                + "/cloud/device/sdk/device/alarm/info/getFactorAlarmStatistics",
                                                        JSON.parseObject(JSON.toJSONString(query)),
                                                        String.class, httpHeaders);

        RestResultDto<AlarmInfoStatisticsSdkDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<AlarmInfoStatisticsSdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public void releaseAlarm(Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The set is stored under the key ids; serialising the map turns it into a JSON array of
        // strings.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("ids", ids);
        String result =
                restTemplateComponent.get(vortexUrlConfig.getDeviceUrl()
                                                           + "/cloud/device/sdk/device/alarm/info/releaseAlarm",
                                                   JSON.parseObject(JSON.toJSONString(parameter)),
                                                   String.class, httpHeaders);

        // Parsed to the raw RestResultDto because no payload is used, only the result check that
        // follows.
        RestResultDto<Object> restResultDto = JSON.parseObject(result, RestResultDto.class);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }
}
