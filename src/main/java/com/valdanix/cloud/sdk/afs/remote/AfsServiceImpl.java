/*
 * Forwards alarm queries to a remote afs REST service and returns its typed results. Each of the
 * four methods does the same steps. It builds headers from the configured key and value plus
 * tenantId and userId, and turns the query DTO into a form map. It posts the map to the configured
 * afs base URL plus a fixed path and parses the JSON reply with a generic TypeReference. It passes
 * the reply to RestResultUtil, then replaces a null payload with an empty result. Only the
 * injected config and REST component are shared; no call order is needed.
 */
package com.valdanix.cloud.sdk.afs.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmCountByCategoryDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmCountBySystemDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmObjectSummaryDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.afs.AlarmRecordDTO;
import com.valdanix.cloud.sdk.api.service.IAfsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * afs对外服务
 *
 */
@Service
public class AfsServiceImpl implements IAfsService {

    /**
     * Passed by every method to RestResultUtil.handleRestResult together with the parsed reply.
     */
    private final static String ERROR_MESSAGE_PREFIX = "afs服务接口调用失败";

    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public DataStore<AlarmRecordDTO> pageByAns(String tenantId, String userId, AlarmQueryDTO queryDTO, Integer pageNo, Integer pageSize) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The configured header name and value are sent on every request, ahead of the per-call
        // tenant and user headers.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        // Writing the DTO to JSON and parsing it back yields a map keyed by its JSON property
        // names. By fastjson's default, null fields are left out, so unset filters are not sent. A
        // null queryDTO parses back to a null map, so it must not be null here.
        Map<String, Object> paramMap = JSON.parseObject(JSON.toJSONString(queryDTO));
        // Added after the conversion, so pageNo and pageSize replace any same-named keys taken
        // from the DTO.
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        // The reply is read as a raw String so the generic type below can drive its parsing.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getAfs() +
                "/cloud/afs/api/v101/alarmCommon/sdk/pageByAns", paramMap, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the nested generic type, so the payload
        // becomes DataStore of AlarmRecordDTO rather than untyped JSON objects.
        RestResultDto<DataStore<AlarmRecordDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<AlarmRecordDTO>>>() {
        });
        // Runs before the payload is read; how a failed reply is handled is left to
        // RestResultUtil.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A missing payload becomes a DataStore built from 0L and an empty list, so callers never
        // receive null.
        if (Objects.isNull(restResultDto.getData())) {
            return new DataStore<>(0L, Lists.newArrayList());
        }
        return restResultDto.getData();
    }

    @Override
    public List<AlarmCountBySystemDTO> listCountBySystem(String tenantId, String userId, AlarmQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        // Same DTO-to-map conversion as the paged call, but no paging keys are added.
        Map<String, Object> paramMap = JSON.parseObject(JSON.toJSONString(queryDTO));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getAfs() +
                "/cloud/afs/api/v101/alarmCommon/sdk/listCountBySystem", paramMap, String.class, httpHeaders);
        RestResultDto<List<AlarmCountBySystemDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<AlarmCountBySystemDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list, so callers can iterate without a null check.
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<AlarmCountByCategoryDTO> listCountByCategory(String tenantId, String userId, AlarmQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        Map<String, Object> paramMap = JSON.parseObject(JSON.toJSONString(queryDTO));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getAfs() +
                "/cloud/afs/api/v101/alarmCommon/sdk/listCountByCategory", paramMap, String.class, httpHeaders);
        // The TypeReference makes the list items AlarmCountByCategoryDTO instead of generic JSON
        // objects.
        RestResultDto<List<AlarmCountByCategoryDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<AlarmCountByCategoryDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns an empty list instead of null when the service sends no data.
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<AlarmObjectSummaryDTO> listSummary(String tenantId, String userId, AlarmQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        Map<String, Object> paramMap = JSON.parseObject(JSON.toJSONString(queryDTO));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getAfs() +
                "/cloud/afs/api/v101/alarmCommon/sdk/listSummary", paramMap, String.class, httpHeaders);
        // Parsed the same way as the other calls, with AlarmObjectSummaryDTO as the list item
        // type.
        RestResultDto<List<AlarmObjectSummaryDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<AlarmObjectSummaryDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload again becomes an empty list, matching the other list methods.
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }
}
