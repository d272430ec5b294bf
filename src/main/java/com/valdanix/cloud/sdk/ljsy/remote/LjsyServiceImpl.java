/*
 * Forwards waste-collection queries and one rule-binding update to a remote HTTP service, then
 * turns each JSON reply into typed SDK objects. Each method builds its headers and parameters,
 * sends the request through RestTemplateComponent, parses the raw string with fastjson into a
 * RestResultDto, and passes that result to RestResultUtil.handleRestResult with
 * ERROR_MESSAGE_PREFIX before returning its data. Many methods first ask CheckRebornUtil.checkLjsy
 * whether the tenant uses the reborn service, and return an empty list without any network call
 * when it says no. getCollectPointList reverses that test and is the only method here that sends
 * tenant headers to the older /cloud/ljsy path. Base URLs come from three sources: the injected
 * ljsyUrl property, vortexUrlConfig.getRest().getUrl().getLjsy(), and
 * vortexUrlConfig.getLjsyUrl().
 */
package com.valdanix.cloud.sdk.ljsy.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CarCollectRecordDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectCarDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectCarSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectDetailSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectPointDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectPointSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectSumDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.CollectSumSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.ProductTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.RouteModelDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CarCollectSituationDayReportDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CarCollectSituationDayReportQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectDayDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectDaySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectMonitorDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectMonitorQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectRuleDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectRulePointDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.IdValueDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.TaskAlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljsy.reborn.TaskAlarmVO;
import com.valdanix.cloud.sdk.api.service.ILjsyService;
import com.valdanix.cloud.sdk.api.util.CheckRebornUtil;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * @Description: 垃圾收运service
 */
@Service
public class LjsyServiceImpl implements ILjsyService {
    /**
     * 错误消息
     */
    private static final String ERROR_MESSAGE_PREFIX = "垃圾收运服务调用失败！";
    /**
     * Base URL used only by routeModelList. The default after the colon is empty, so when the
     * property is unset the request URL is just the path, for example
     * "/cloud/ljsy/api/cp/routeModel/list.smvc".
     */
    @Value("${vortex.rest.url.ljsy:}")
    private String ljsyUrl;

    /**
     * Sends every request (postForm, postJson or get) and returns the response body as a String,
     * which each method parses itself.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the base URL for every method except routeModelList, through
     * getRest().getUrl().getLjsy() or, in saveOrUpdateCollectRuleBinds, getLjsyUrl().
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Its checkLjsy(tenantId) result decides whether a method calls the reborn endpoint or returns
     * an empty list.
     */
    @Autowired
    private CheckRebornUtil checkRebornUtil;
    /**
     * Supplies the SDK header name and value that every tenant-scoped request carries next to the
     * tenantId header.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Posts the four filters as form fields to the older route-model endpoint. It is not gated by
     * checkLjsy, and it passes null as the headers argument, so no tenantId or SDK header is added
     * here.
     */
    @Override
    public List<RouteModelDTO> routeModelList(String tenantId, String manageUnitId, String productTypeId, String fuzzy) {
        // Every key is put even when its value is null; whether null fields are sent is up to
        // RestTemplateComponent.postForm.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("manageUnitId", manageUnitId);
        paramMap.put("productTypeId", productTypeId);
        paramMap.put("fuzzy", fuzzy);
        String result = restTemplateComponent.postForm(ljsyUrl + "/cloud/ljsy/api/cp/routeModel/list.smvc", paramMap, String.class, null);
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson builds
        // RouteModelDTO elements instead of plain JSONObject maps inside the list.
        RestResultDto<List<RouteModelDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<RouteModelDTO>>>() {
        });
        // The result is handed to handleRestResult with the shared prefix before getData is read,
        // so any failure it reports comes before data is returned.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);

        return restResultDto.getData();
    }

    /**
     * Queries collection records from the reborn service for tenants that checkLjsy accepts; other
     * tenants get a new empty list and no request is made.
     */
    @Override
    public List<CollectCarDTO> getCollectCarList(String tenantId,CollectCarSearchDTO searchDTO) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            // The header name and value come from configuration, so the remote side sees whatever
            // key VortexSdkConfig holds at call time.
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            // The DTO is serialized to a JSON string and parsed back into a JSONObject, so
            // postJson receives a map of the DTO's fields rather than the DTO itself.
            String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/list",JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
            RestResultDto<List<CollectCarDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CollectCarDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            // Returns a fresh mutable list on each call, so callers can add to it without
            // affecting other calls.
            return Lists.newArrayList();
        }
    }

    /**
     * Same gating and JSON conversion as getCollectCarList, but it calls the getSumByProductType
     * endpoint and parses the reply into CollectSumDTO entries.
     */
    @Override
    public List<CollectSumDTO> getSum(String tenantId, CollectSumSearchDTO searchDTO) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/getSumByProductType",JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
            RestResultDto<List<CollectSumDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CollectSumDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Uses the older /cloud/ljsy endpoint, so the gate is inverted: tenants that checkLjsy accepts
     * get an empty list and only the others reach the remote call.
     */
    @Override
    public List<CollectPointDTO> getCollectPointList(String tenantId, CollectPointSearchDTO searchDTO) {
        // 新版垃圾收运租户不走旧接口
        if (checkRebornUtil.checkLjsy(tenantId)){
            // Reborn tenants get their points from getCollectPointListReborn or
            // getCollectPointPageReborn instead of this method.
            return Lists.newArrayList();
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        // Sends the search DTO through a GET request, so its fields travel as request parameters
        // in whatever form RestTemplateComponent.get builds.
        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy/api/sdk/collectPoint/list", searchDTO, String.class, httpHeaders);
        RestResultDto<List<CollectPointDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CollectPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Returns the reborn CollectPointDTO, written with its full package name because the older
     * CollectPointDTO imported above has the same simple name. It has no checkLjsy gate and always
     * sends the request.
     */
    @Override
    public List<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO> getCollectPointListReborn(String tenantId, CollectPointSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        // Unlike getCollectCarList, the search DTO is passed to postForm directly, with no JSON
        // round trip.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/point/list", searchDTO, String.class, httpHeaders);
        RestResultDto<List<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Paged form of getCollectPointListReborn: same endpoint family, same form post and the same
     * ungated call, but the data is a DataStoreDTO wrapping the reborn point type.
     */
    @Override
    public DataStoreDTO<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO> getCollectPointPageReborn(String tenantId, CollectPointSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/point/page", searchDTO, String.class, httpHeaders);
        RestResultDto<DataStoreDTO<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Fetches one reborn collect point by id. coordinateType goes to the server with the id, and
     * the reply's data is a single CollectPointDTO, not a list.
     */
    @Override
    public com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO getCollectPointReborn(String tenantId, String id,String coordinateType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        // The two arguments are packed into a map because this GET sends loose parameters rather
        // than a search DTO.
        Map<String,Object> params = Maps.newHashMap();
        params.put("id",id);
        params.put("coordinateType",coordinateType);
        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/point/get", params, String.class, httpHeaders);
        RestResultDto<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<com.valdanix.cloud.sdk.api.dto.ljsy.reborn.CollectPointDTO>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Lists collection rules filtered by ruleType. It is not gated by checkLjsy, so the reborn
     * endpoint is called for every tenant.
     */
    @Override
    public List<CollectRuleDTO> getCollectPointRuleListReborn(String tenantId, String ruleType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // ruleType is the only form field; a null ruleType is still put into the map.
        Map<String, Object> params = Maps.newHashMap();
        params.put("ruleType", ruleType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getLjsy() +
                "/cloud/ljsy-reborn/api/sdk/collect/rule/list", params, String.class, httpHeaders);
        RestResultDto<List<CollectRuleDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CollectRuleDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Sends rule-to-point bindings for saving or updating and returns nothing. The reply is still
     * parsed as RestResultDto<Void> and passed to handleRestResult, so failure reporting still
     * happens even though no data comes back.
     */
    @Override
    public void saveOrUpdateCollectRuleBinds(String tenantId, List<CollectRulePointDTO> points) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // set is used here where other methods use add; set replaces any earlier values under the
        // same header name, while add appends to them.
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The base URL comes from getLjsyUrl(), not getRest().getUrl().getLjsy() as in the other
        // reborn calls, and the points list is posted as the JSON body without conversion.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjsyUrl() + "/cloud/ljsy-reborn/api/sdk/collect/point/saveOrUpdateCollectRuleBinds", points, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Lists product types for reborn tenants, filtered by code and name. Both filters go into a
     * map that is converted to a JSONObject before posting, and non-reborn tenants get an empty
     * list.
     */
    @Override
    public List<ProductTypeDTO> getProductTypeList(String tenantId, String userId, String code, String name) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            // The caller's userId travels as a header, not in the body; only getProductTypeList,
            // collectMonitorList and carCollectSituationDayReportList add it.
            httpHeaders.add("userId", userId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());

            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("code", code);
            paramMap.put("name", name);
            String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/product/type/sdk/list",JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
            RestResultDto<List<ProductTypeDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ProductTypeDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Gated like getCollectCarList, but the search DTO is form-posted directly to detailList and
     * each element is parsed as CarCollectRecordDetailDTO.
     */
    @Override
    public List<CarCollectRecordDetailDTO> detailList(String tenantId, CollectDetailSearchDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/detailList",search, String.class,httpHeaders);
            RestResultDto<List<CarCollectRecordDetailDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarCollectRecordDetailDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Task alarms for reborn tenants. The query DTO is form-posted to the task/alarm path instead
     * of the collect/record path used by the nearby methods.
     */
    @Override
    public List<TaskAlarmVO> alarmList(String tenantId, TaskAlarmQueryDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/task/alarm/sdk/alarmList",search, String.class,httpHeaders);
            RestResultDto<List<TaskAlarmVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<TaskAlarmVO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Daily collection details for reborn tenants, sent as a GET with the search DTO as
     * parameters; other tenants get an empty list without a request.
     */
    @Override
    public List<CollectDayDetailDTO> dayDetailList(String tenantId, CollectDaySearchDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/dayDetailList",search, String.class,httpHeaders);
            RestResultDto<List<CollectDayDetailDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CollectDayDetailDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Returns id/value pairs per collect point from collectPointValueList, using the same
     * CollectDaySearchDTO, GET request and gate as dayDetailList.
     */
    @Override
    public List<IdValueDTO> collectPointValueList(String tenantId, CollectDaySearchDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/collectPointValueList",search, String.class,httpHeaders);
            RestResultDto<List<IdValueDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<IdValueDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Same request shape as collectPointValueList but calls collectPointValueDayList; both parse
     * their replies into IdValueDTO lists.
     */
    @Override
    public List<IdValueDTO> collectPointValueDayList(String tenantId, CollectDaySearchDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/collectPointValueDayList",search, String.class,httpHeaders);
            RestResultDto<List<IdValueDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<IdValueDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Returns id/value pairs per vehicle for reborn tenants, taking a CollectCarSearchDTO instead
     * of the daily search DTO used by the point-value methods.
     */
    @Override
    public List<IdValueDTO> carValueList(String tenantId, CollectCarSearchDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/carValueList",search, String.class,httpHeaders);
            RestResultDto<List<IdValueDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<IdValueDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Same request shape as carValueList but calls carValueDayList.
     */
    @Override
    public List<IdValueDTO> carValueDayList(String tenantId, CollectCarSearchDTO search) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/record/carValueDayList",search, String.class,httpHeaders);
            RestResultDto<List<IdValueDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<IdValueDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Collection monitor entries for reborn tenants, sent as a GET that carries both tenantId and
     * userId headers along with the SDK header.
     */
    @Override
    public List<CollectMonitorDTO> collectMonitorList(String tenantId, String userId, CollectMonitorQueryDTO queryDTO) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/collect/monitor/list",queryDTO, String.class,httpHeaders);
            RestResultDto<List<CollectMonitorDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CollectMonitorDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

    /**
     * Daily vehicle collection reports for reborn tenants from the report path, with userId sent
     * as a header. Non-reborn tenants get an empty list.
     */
    @Override
    public List<CarCollectSituationDayReportDTO> carCollectSituationDayReportList(String tenantId, String userId, CarCollectSituationDayReportQueryDTO query) {
        if (checkRebornUtil.checkLjsy(tenantId)){
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getLjsy() + "/cloud/ljsy-reborn/api/sdk/report/carCollectSituationDayReportList",query, String.class,httpHeaders);
            RestResultDto<List<CarCollectSituationDayReportDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarCollectSituationDayReportDTO>>>() {
            });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }else {
            return Lists.newArrayList();
        }
    }

}
