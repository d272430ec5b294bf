/*
 * Forwards each point query or change to the remote jcss service over HTTP and unwraps its reply
 * for the caller of IPointService. Every method follows one path: build headers holding the SDK
 * header pair (plus a tenantId header for the tenant-scoped calls), send either a fastjson
 * JSONObject copy of its arguments or a raw collection through the component's get or postJson to
 * a path under zhswUrlConfig.getJcssUrl(), parse the returned string into a RestResultDto, hand it
 * to RestResultUtil.handleRestResult with a common failure message, and return its data. The
 * exceptions are the three void write methods, which return nothing. The only shared state is the
 * three injected collaborators, and the constructor sets the URI encoding once, before any call.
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
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPointService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.web.util.DefaultUriBuilderFactory;

/**
 * A Spring service bean with no mutable fields beyond its collaborators; each method builds its
 * headers and parameter map locally per call.
 */
@Service
public class IPointServiceImpl implements IPointService {

    /**
     * Final and assigned only in the constructor, after its RestTemplate's URI handler has been
     * replaced.
     */
    private final RestTemplateComponent restTemplateComponent;

    /**
     * Field-injected after construction, so it is still null inside the constructor; supplies the
     * base URL that every endpoint path below is appended to.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Field-injected; its header key and value are added to the headers of every outgoing request.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Package-private constructor used for Spring constructor injection of the component; the
     * configs cannot be used here because field injection runs later.
     */
    IPointServiceImpl(RestTemplateComponent restTemplateComponent) {
        // With VALUES_ONLY, only values expanded into URI template variables are encoded, and
        // reserved characters in them such as & or = are percent-encoded too, so a value like a&b
        // becomes a%26b instead of splitting the query string; the template text itself is left as
        // written.
        DefaultUriBuilderFactory builderFactory = new DefaultUriBuilderFactory();
        builderFactory.setEncodingMode(DefaultUriBuilderFactory.EncodingMode.VALUES_ONLY);
        // The handler is set on the component's RestTemplate instance, so it applies to every
        // request made through that instance, including requests from any other code that holds
        // the same one.
        restTemplateComponent.getRestTemplate().setUriTemplateHandler(builderFactory);
        this.restTemplateComponent = restTemplateComponent;
    }

    /**
     * 根据条件查询，返回map
     */
    @Override
    public Map<String, PointDTO> pointMapByParams(PointQueryDTO dto) {
        // Headers are rebuilt per call, so a change to the configured header value is picked up on
        // the next request.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is turned into a string and back into a fastjson JSONObject, so the body is a
        // map of its serialised fields; under fastjson defaults, fields that are null are left out
        // of it.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/pointMapByParams",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // An anonymous TypeReference subclass keeps the nested generic type, so the data is bound
        // to PointDTO values instead of being left as plain JSONObjects.
        RestResultDto<Map<String, PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, PointDTO>>>() {
        });
        // Called before getData() so the value returned comes only from a result this utility has
        // checked; how a failed result is treated is decided inside it, using this message.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public PointDTO get(String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // A raw Guava HashMap holding one entry; if id is null, fastjson's default serialisation
        // drops the key, so the JSONObject sent has no id at all.
        Map paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        // The parameters go through the component's get method as a JSONObject instead of a
        // request body.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getById",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 根据条件查询测点信息
     */
    @Override
    public List<PointDTO> list(PointQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same endpoint, body and result type as sdkList, so the two methods give the same result
        // for the same query.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/list",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 根据条件查询测点信息
     */
    @Override
    public List<PointDTO> sdkList(PointQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Identical request to list; both post the DTO to the /list path.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/list",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 根据条件查询全租户测点信息
     */
    @Override
    public List<PointDTO> listAllTenant(PointQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // No tenantId header is added here; the scope of the query is left to the listAllTenant
        // endpoint and the DTO fields.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/listAllTenant",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 根据条件分页查询测点信息
     */
    @Override
    public DataStoreDTO<PointDTO> pagePoint(PointQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/pagePoint",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The reply is bound to a DataStoreDTO wrapper around PointDTO rows, as sent by the
        // /pagePoint endpoint.
        RestResultDto<DataStoreDTO<PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<PointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 更新关联的设施id
     */
    @Override
    public Void updateRelationFacilityId(String tenantId, String code, String relationFacilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant is passed as a header, not a parameter, while code and relationFacilityId
        // travel in the parameter map.
        httpHeaders.add("tenantId", tenantId);
        Map paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        paramMap.put("relationFacilityId", relationFacilityId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/updateRelationFacilityId",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // Typed as Void, so the data returned can only ever be null; the call matters for its
        // effect and the check.
        RestResultDto<Void> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 根据设施id获取详细信息
     */
    @Override
    public PointDTO getDetailByFacilityId(String facilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        // Sends facilityId to getDetailByFacilityId; a different endpoint from the
        // relation-facility lookups below.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getDetailByFacilityId",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 根据关联设施id获取详细信息
     */
    @Override
    public PointDTO getDetailByRelationFacilityId(String relationFacilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map paramMap = Maps.newHashMap();
        paramMap.put("relationFacilityId", relationFacilityId);
        // Uses the getDetailByRelationFacilityId path, which is not the same path as
        // getByRelationFacilityId further down, though both take the same single parameter.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getDetailByRelationFacilityId",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 删除关联设施信息
     */
    @Override
    public Void deleteRelationFacilityIds(List<String> relationFacilityIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // a JSON array cannot be parsed as an object, so the list is sent as the body directly
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/deleteRelationFacilityIds",
                relationFacilityIds, String.class, httpHeaders);
        // As with the other Void results, the value returned is always null.
        RestResultDto<Void> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 批量更新关联信息
     */
    @Override
    public Void updateRelationBatch(List<PointDTO> dtoList) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The list is passed as-is rather than via a JSONObject copy, because a list serialises to
        // a JSON array.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/updateRelationBatch",
                dtoList, String.class, httpHeaders);
        RestResultDto<Void> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * @Description 根据测点编号获取测点分析信息
     */
    @Override
    public PointAnalysisDTO getAnalysisByCode(String tenantId, String code) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Tenant-scoped like getByCode: tenant in a header, code in the parameter map.
        httpHeaders.add("tenantId", tenantId);
        Map paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getAnalysisByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * @Description 根据条件获取设施id
     */
    @Override
    public List<String> getFacilityIdByCode(AnalysisQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is sent as a JSONObject body; the reply is bound to a plain list of id
        // strings.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getFacilityIdByCode",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Argument order here is code then tenantId, the reverse of getAnalysisByCode and
     * updateRelationFacilityId, so callers must not swap them.
     */
    @Override
    public PointDTO getByCode(String code, String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public PointDTO getByLonLat(String tenantId, String lon, String lat) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Longitude and latitude stay strings and are sent unchanged; no parsing or range check is
        // done on this side.
        Map paramMap = Maps.newHashMap();
        paramMap.put("lon", lon);
        paramMap.put("lat", lat);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getByLonLat",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public PointDTO getByRelationFacilityId(String relationFacilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map paramMap = Maps.newHashMap();
        paramMap.put("relationFacilityId", relationFacilityId);
        // Calls getByRelationFacilityId, with no tenant header, matching
        // getDetailByRelationFacilityId in shape but not in endpoint.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getByRelationFacilityId",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public Map<String, String> getCodeByFacilityIds(Set<String> facilityIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The set is posted directly and serialises to a JSON array; being a set, it carries no
        // duplicate ids. The reply is bound to a String-to-String map.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/getCodeByFacilityIds",
                facilityIds, String.class, httpHeaders);
        RestResultDto<Map<String, String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public void save(String tenantId, PointSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The tenant goes in a header and the DTO as a JSONObject body; save, update and
        // updateSimpleInfo differ only in the endpoint path.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/save",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The String data in the reply is parsed but never returned, so callers get only the side
        // effect and whatever the check does on failure.
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    @Override
    public void update(String tenantId, PointSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Posts the same DTO type as save to the /update path with the same tenant header.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/update",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    @Override
    public void updateSimpleInfo(String tenantId, PointSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Posts to /updateSimpleInfo; which fields the remote side applies is up to that endpoint,
        // as the full DTO is sent either way.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/point/sdk/updateSimpleInfo",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        // As in save and update, nothing is read from the reply after the check.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }
}
