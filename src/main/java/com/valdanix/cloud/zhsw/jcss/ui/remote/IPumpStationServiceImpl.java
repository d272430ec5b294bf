/*
 * Exposes the remote jcss pump-station and gate-station endpoints as local service calls. Each
 * method builds HttpHeaders with the SDK header pair and adds tenantId or userId headers where
 * needed. It then sends either a JSON body through postJson or a parameter map through get, to a
 * path under the jcss base URL. The raw String reply is parsed into a RestResultDto of the
 * expected type, passed to RestResultUtil.handleRestResult with a fixed failure message, and its
 * data is returned. The three injected beans are the only shared state, and the methods only read
 * them.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IPumpStationServiceImpl implements IPumpStationService {

    /**
     * Performs the HTTP exchange. Each method asks it for a String so that fastjson, not the HTTP
     * layer, builds the typed result.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the jcss base URL that each endpoint path is appended to.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    /**
     * Supplies the SDK header key and value that each request carries.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Posts the query as the JSON body and returns one page wrapped in DataStoreDTO. No tenant
     * header is added here, so any tenant filter has to travel inside the query.
     */
    @Override
    public DataStoreDTO<PumpStationDTO> getPage(PumpStationQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getPage",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the nested generic type, so fastjson builds
        // DataStoreDTO of PumpStationDTO instead of plain JSON objects.
        RestResultDto<DataStoreDTO<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<PumpStationDTO>>>() {});
        // The data is read only after the wrapper has gone through the handler, and every method
        // in this class keeps that order.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Looks up one station by id with a GET. The id travels in a one-entry map rather than in a
     * DTO, and no tenant header is sent.
     */
    @Override
    public PumpStationDTO getByIdSdk(String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // By default fastjson skips null map values when serializing, so a null id yields an empty
        // parameter object rather than an id entry set to null.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        // Reparsing the map gives get a JSONObject of parameters, the same shape postJson receives
        // in the POST methods.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getById",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PumpStationDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PumpStationDTO>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Uses the same request shape as getPage, but the endpoint returns the full matching list with
     * no paging wrapper.
     */
    @Override
    public List<PumpStationDTO> sdkList(PumpStationQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/list",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the query to the idNameList endpoint. The reply is still parsed into full
     * PumpStationDTO objects, so any fields the server leaves out simply stay unset.
     */
    @Override
    public List<PumpStationDTO> idNameList(PumpStationQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/idNameList",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Works like getByIdSdk, but the single parameter is the facility id and the request goes to
     * the facility lookup path.
     */
    @Override
    public PumpStationDTO getByFacilityIdSdk(String facilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getByFacilityIdSdk",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PumpStationDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PumpStationDTO>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * This is the only call that passes null as its parameters, so the tenantId header is its
     * whole input. The reply data is a boxed Integer and can be null if the wrapper carries no
     * data.
     */
    @Override
    public Integer getOriginalPumpCount(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getOriginalPumpCount",
                null, String.class, httpHeaders);
        RestResultDto<Integer> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Integer>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * The tenant goes in a header while smallType goes in the parameter map. The reply is a list
     * of count/value entries.
     */
    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId, Integer smallType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("smallType", smallType);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getDivisionCountList",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Takes the same inputs as getDivisionCountList and returns the same reply shape, but sends
     * the request to the getAloneCountList path.
     */
    @Override
    public List<CommonCountValueDTO> getAloneCountList(String tenantId, Integer smallType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("smallType", smallType);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getAloneCountList",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Takes the same inputs as the two count-list calls, but the reply data is parsed as a single
     * Double, which may be null.
     */
    @Override
    public Double getAloneCenterInfo(String tenantId, Integer smallType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("smallType", smallType);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getAloneCenterInfo",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<Double> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Double>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the query as the body and returns the matching stations from the analysisList
     * endpoint. No tenant header is added.
     */
    @Override
    public List<PumpStationDTO> analysisList(PumpStationQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/analysisList",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * This overload is chosen when the argument's static type is PumpStationQueryDTO. It posts to
     * the pump-station getSimpleList path.
     */
    @Override
    public List<PumpStationDTO> getSimpleList(PumpStationQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getSimpleList",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * This overload takes a GateStationQueryDTO and calls the gateStation list endpoint, returning
     * GateStationListDTO entries. Java selects it by the argument's static type, so a
     * PumpStationQueryDTO never reaches this endpoint.
     */
    @Override
    public List<GateStationListDTO> getSimpleList(GateStationQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/gateStation/sdk/list",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<GateStationListDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<GateStationListDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the tenant and the user as headers and the DTO as the body. The reply is parsed as
     * RestResultDto of String only so it can be handed to the handler, and its data is then
     * dropped, so the caller gets no result back.
     */
    @Override
    public void save(String tenantId, String userId, PumpStationSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/save",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // Parsing the reply is still needed even though nothing is returned, because the handler
        // works on the parsed wrapper.
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Uses the same headers, body and reply handling as save, but posts to the saveNew path.
     */
    @Override
    public void saveNew(String tenantId, String userId, PumpStationSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/saveNew",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Uses the same headers, body and reply handling as save, but posts to the update path, so the
     * DTO must identify the existing station.
     */
    @Override
    public void update(String tenantId, String userId, PumpStationSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/update",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Looks up a station by code within one tenant. The tenant goes in a header and the code goes
     * in the parameter map, so the same code under another tenant is a separate lookup.
     */
    @Override
    public PumpStationDTO getSimpleInfoByCodeSdk(String tenantId, String code) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getSimpleInfoByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PumpStationDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PumpStationDTO>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
