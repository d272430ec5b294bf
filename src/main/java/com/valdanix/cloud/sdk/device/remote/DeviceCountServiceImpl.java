/*
 * Requests monitoring statistics for a time window from the remote device service and returns the
 * parsed list. The query is flattened to a map and the two bounds are added as formatted strings.
 * The map is then posted as a form with the tenant and SDK headers. The reply is checked by
 * RestResultUtil.handleRestResult before its data is returned.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.count.MonitorCountSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.count.MonitorQueryDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceCountService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Description: [监测统计]
 */
@Service
public class DeviceCountServiceImpl implements IDeviceCountService {

    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<MonitorCountSdkDTO> getCountMonitorData(String tenantId, Date startTimestamp,
        Date endTimestamp, MonitorQueryDTO query) {
        // A fastjson round trip turns the query into a map of its serialized properties. Fastjson
        // leaves out null-valued fields by default, so unset filters are not sent.
        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(query), Map.class);
        // Joda's LocalDateTime reads the Date in the JVM default time zone, and the pattern gives
        // 19 characters with a 24-hour clock. These puts run after the round trip, so they replace
        // any same-named keys from the query.
        params.put("startTimestamp", new LocalDateTime(startTimestamp).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("endTimestamp", new LocalDateTime(endTimestamp).toString("yyyy-MM-dd HH:mm:ss"));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/sdk/count/eCharts", params, String.class, httpHeaders);
        RestResultDto<List<MonitorCountSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorCountSdkDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
