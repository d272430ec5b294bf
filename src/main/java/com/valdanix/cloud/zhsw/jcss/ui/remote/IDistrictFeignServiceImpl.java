/*
 * Forwards district queries and district saves and updates to a remote infrastructure service over
 * HTTP and returns the data unwrapped from its JSON result envelope. Every method follows the same
 * steps: build headers carrying the SDK auth pair (plus a tenantId header where a tenant is
 * known), send parameters as a GET query map or a JSON POST body, parse the raw string reply into
 * a typed RestResultDto, pass it to RestResultUtil.handleRestResult, then return getData(). The
 * three injected beans are the only shared state, and no method keeps anything between calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyInfoDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IDistrictService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Remote implementation of IDistrictService; base URLs and auth headers come from configuration
 * beans, so endpoints move with configuration rather than code.
 */
@Service
public class IDistrictFeignServiceImpl implements IDistrictService {
    /**
     * Performs the actual GET and JSON POST calls; every method reads the reply as a plain String.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the base URL that every endpoint path here is appended to.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    /**
     * Supplies the header name and value added first to every request built in this class.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Resolves a district id from a location and a type through a GET call; the raw String data of
     * the envelope is returned as-is.
     */
    @Override
    public String getDistrictIdByLocation(Integer type, String location) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The map is later turned into a fastjson JSONObject, and fastjson leaves out null map
        // values by default, so a null type or location is simply absent from the query rather
        // than sent as an empty value.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("location", location);
        paramMap.put("type", type);

        // The reply is taken as a String and parsed here instead of by the HTTP layer, so that
        // fastjson can build the generic envelope type below.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getDistrictIdByLocation", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so data is read as a
        // String instead of an untyped JSON value.
        RestResultDto<String> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<String>>(){});

        // Data is read only after this check, so a failed call is handed to the shared handler
        // with the fixed failure message before any data is touched.
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Loads one district by id with a GET call and no tenant header; the data is deserialized into
     * DistrictDTO through the typed envelope.
     */
    @Override
    public DistrictDTO getById(String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getById", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<DistrictDTO> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<DistrictDTO>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Creates a district by POSTing the whole DTO as JSON and returns the String data from the
     * reply; the tenant header is read from the DTO, so a null dto fails here with a
     * NullPointerException before any request is sent.
     */
    @Override
    public String save(DistrictSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());

        // The DTO goes through a JSON round trip into a JSONObject, so null fields are left out of
        // the body and field names follow fastjson's serialization of the DTO.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/save", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<String>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * Same header and body handling as save, sent to the update endpoint instead; the String data
     * of the reply is returned.
     */
    @Override
    public String update(DistrictSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/update", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<String>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Fetches the district screen data for one district; the tenant travels only in the header
     * while districtId goes in the query.
     */
    @Override
    public DistrictApiScreenDTO getWsScreen(String districtId, String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("districtId", districtId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getWsScreen", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<DistrictApiScreenDTO> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<DistrictApiScreenDTO>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * Same request shape as getWsScreen, but aimed at the waterUserSupply resource path instead of
     * the district one, returning WaterUserSupplyInfoDTO.
     */
    @Override
    public WaterUserSupplyInfoDTO getWaterUserInfo(String districtId, String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("districtId", districtId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterUserSupply/sdk/getWaterUserInfo", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<WaterUserSupplyInfoDTO> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<WaterUserSupplyInfoDTO>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * Lists facility relations for a district; any of the three filters passed as null is left out
     * of the query, so the remote side receives only the filters that were set. No tenant header
     * is sent here.
     */
    @Override
    public List<DistrictFacilityRelationDTO> getDistrictFacility(String districtId, String facilityType, String districtIndex) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("districtId", districtId);
        paramMap.put("facilityType", facilityType);
        paramMap.put("districtIndex", districtIndex);

        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/districtFacilityRelation/sdk/getDistrictFacility", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<List<DistrictFacilityRelationDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DistrictFacilityRelationDTO>>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * Looks up the district that a facility belongs to, sending only facilityId and the SDK auth
     * header.
     */
    @Override
    public DistrictDTO getByFacilityId(String facilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<DistrictDTO> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<DistrictDTO>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * POSTs the query DTO and returns name/value pairs; unlike districtTree and districtSdkList,
     * no tenantId header is added, so the tenant reaches the remote side only if it is a field of
     * the serialized body.
     */
    @Override
    public List<NameValueDTO> getDistrictList(DistrictQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getDistrictList", JSON.parseObject(JSON.toJSONString(queryDTO)),String.class,httpHeaders);
        RestResultDto<List<NameValueDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<NameValueDTO>>>(){});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Uses POST with a one-entry JSON body holding districtId rather than a GET query; the tenant
     * goes in the header.
     */
    @Override
    public List<DistrictStaffRelationDTO> getDistrictBindStaffList(String districtId, String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("districtId", districtId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getDistrictBindStaffList",JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<List<DistrictStaffRelationDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DistrictStaffRelationDTO>>>(){});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * POSTs the full query as JSON and sends its tenantId again as a header; a null query throws
     * before the request. The reply is a list of DistrictDTO.
     */
    @Override
    public List<DistrictDTO> districtTree(DistrictQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());

        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/districtTree", JSON.parseObject(JSON.toJSONString(query)),String.class,httpHeaders);
        RestResultDto<List<DistrictDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DistrictDTO>>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * Same headers, body and reply type as districtTree; only the endpoint path differs.
     */
    @Override
    public List<DistrictDTO> districtSdkList(DistrictQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());

        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/districtSdkList", JSON.parseObject(JSON.toJSONString(query)),String.class,httpHeaders);
        RestResultDto<List<DistrictDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DistrictDTO>>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");


        return retResult.getData();
    }

    /**
     * GET with districtId, facilityTypeCode and type, where null ones are dropped from the query;
     * the JSON array in the reply is deserialized into a Set rather than a List.
     */
    @Override
    public Set<DistrictFacilityRelationDTO> getDistrictRedisFacility(Integer type, String districtId, String facilityTypeCode, String tenantId) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("districtId", districtId);
        paramMap.put("facilityTypeCode", facilityTypeCode);
        paramMap.put("type", type);

        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/district/sdk/getDistrictRedisFacility", JSON.parseObject(JSON.toJSONString(paramMap)),String.class,httpHeaders);
        RestResultDto<Set<DistrictFacilityRelationDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<Set<DistrictFacilityRelationDTO>>>(){});

        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

}
