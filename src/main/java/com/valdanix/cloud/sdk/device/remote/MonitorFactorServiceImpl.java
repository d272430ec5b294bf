/*
 * Wraps the device service's monitor-factor endpoints as remote calls. Each method follows the
 * same path: it builds headers with the tenant id and the SDK header pair from VortexSdkConfig,
 * then sends the request through RestTemplateComponent to a path under the device URL from
 * VortexUrlConfig. It reads the reply as a raw String, parses it with fastjson into a
 * RestResultDto of the expected type, passes it to RestResultUtil.handleRestResult and returns its
 * data. The only shared state is the three injected components, so the methods need no call order.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.CollectFrequencySdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSaveOrUpdateSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.validator.constraints.NotBlank;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * A Spring bean whose three collaborators are field-injected; an instance built with new instead
 * of by the container has null fields.
 */
@Component
public class MonitorFactorServiceImpl implements IMonitorFactorService {

    private final static Logger log = LoggerFactory.getLogger(MonitorFactorServiceImpl.class);

    /**
     * Passed to every handleRestResult call in this class, so a change here alters the result
     * handling of all eight methods at once.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<MonitorFactorSdkDTO> factorList(@NotBlank String tenantId, MonitorFactorQuerySdkDTO query) {
        //调用device服务 查询因子
        HttpHeaders httpHeaders = new HttpHeaders();
        // HttpHeaders.set replaces any earlier value for the name, so each header carries one
        // value; on a fresh header object this behaves like the add calls used in other methods.
        httpHeaders.set("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query object goes to postForm unchanged, and RestTemplateComponent decides how it
        // becomes form fields. The body comes back as a String so that fastjson, not the
        // template's converters, does the typed parsing.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/factorList", query, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at runtime; parsing
        // against RestResultDto.class alone would leave the data as untyped JSON arrays and
        // objects instead of MonitorFactorSdkDTO instances.
        RestResultDto<List<MonitorFactorSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorFactorSdkDTO>>>() {
        });
        // The reply is handed to the result check before anything is read from it; getData below
        // is reached only if this call returns normally.
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        // If the reply has no data field, fastjson leaves it unset and the caller receives null.
        return restResultDto.getData();
    }

    @Override
    public List<MonitorFactorSdkDTO> factorListNotFull(@NotBlank String tenantId, MonitorFactorQuerySdkDTO query) {
        //调用device服务 查询因子
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same flow as factorList but against the "factor/list" path; both paths share the query
        // and response types, so only the URL differs.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/factor/list", query, String.class, httpHeaders);
        RestResultDto<List<MonitorFactorSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorFactorSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<SelectSdkVO> listCollectFrequency(String tenantId, CollectFrequencySdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same request shape as the factor queries, but the reply is parsed as a list of
        // SelectSdkVO options.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/listCollectFrequency", queryDTO, String.class, httpHeaders);
        RestResultDto<List<SelectSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public MonitorFactorSdkDTO getFactor(String tenantId, String id) {
        //调用device服务 查询因子
        HttpHeaders httpHeaders = new HttpHeaders();
        // add is used here rather than set; on a new HttpHeaders both leave one value per name.
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The id goes into a parameter map for the component's GET call; a null id is still stored
        // as an entry, because HashMap accepts null values.
        Map<String, String> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        String result = restTemplateComponent.get(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/getFactor", paramMap, String.class, httpHeaders);
        RestResultDto<MonitorFactorSdkDTO> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<MonitorFactorSdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResult,ERROR_MESSAGE_PREFIX);
        return restResult.getData();
    }

    @Override
    public String saveFactor(String tenantId, MonitorFactorSaveOrUpdateSdkDTO dto) {
        //调用device服务 添加因子
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Serialising the DTO and parsing it back yields a fastjson JSONObject, so postJson
        // receives a Map; fields fastjson omits when serialising, such as null fields under its
        // default settings, are not sent.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/saveFactor", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The reply's data is typed as a String and is returned to the caller unchanged as the
        // result of the save.
        RestResultDto<String> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(restResult,ERROR_MESSAGE_PREFIX);
        return restResult.getData();
    }

    @Override
    public void updateFactor(String tenantId, MonitorFactorSaveOrUpdateSdkDTO dto) {
        //调用device服务 更新因子
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/updateFactor", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // Void as the data type means only the reply's status matters; nothing is returned to the
        // caller.
        RestResultDto<Void> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void deleteFactor(String tenantId, Set<String> ids) {
        //调用device服务 删除多个监测因子
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, String> paramMap = Maps.newHashMap();
        // The ids become one comma-joined string, e.g. a set holding "a" and "b" gives "a,b", in
        // the set's own iteration order.
        paramMap.put("ids", CollUtil.join(ids, ","));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/deleteFactor", paramMap, String.class, httpHeaders);
        RestResultDto<Void> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResult,ERROR_MESSAGE_PREFIX);
    }

    /**
     * Posts to the same deleteFactor path as the two-argument overload and adds an isLogicDelete
     * field; the shorter overload leaves that field out entirely.
     */
    @Override
    public void deleteFactor(String tenantId, Set<String> ids, Boolean isLogicDelete) {
        //调用device服务 删除多个监测因子
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Object values let the Boolean flag sit beside the joined id string in one form map.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", CollUtil.join(ids, ","));
        paramMap.put("isLogicDelete", isLogicDelete);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/deleteFactor", paramMap, String.class, httpHeaders);
        RestResultDto<Void> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void saveOrUpdateFactor(String tenantId, List<MonitorFactorSaveOrUpdateSdkDTO> dtoList) {
        //调用device服务 保存或更新因子
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        //添加sdk请求头
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The list is passed straight to postJson without the JSONObject round trip that
        // saveFactor and updateFactor use, so RestTemplateComponent serialises the DTOs itself.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/monitor/saveOrUpdateFactor", dtoList, String.class, httpHeaders);
        RestResultDto<Void> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResult,ERROR_MESSAGE_PREFIX);
    }
}
