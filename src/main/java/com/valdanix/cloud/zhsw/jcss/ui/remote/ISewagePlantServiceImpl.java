/*
 * Forwards sewage-plant queries from this module to the remote infrastructure service over HTTP.
 * Each method builds a fresh header set from the injected SDK config and sends a GET or JSON POST
 * to a path under the configured base URL. Four of the five methods also send a tenantId header.
 * The body comes back as a String, is parsed with fastjson into a RestResultDto of the expected
 * type, is handed to RestResultUtil with a failure message, and its data is returned. The three
 * injected beans are the only state shared between calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ISewagePlantService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * @Description: 基础设施试图 跨工程调用接口
 */
@Service()
public class ISewagePlantServiceImpl implements ISewagePlantService {

    /**
     * Performs the actual HTTP GET and JSON POST calls, and every method in this class sends
     * through it.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the base URL of the remote service, and each request path is appended to
     * getJcssUrl().
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Supplies the header name and value that every request here carries.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;


    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId, String divisionId) {
        // Each call starts with its own HttpHeaders instance, so headers added for one request
        // never carry over to the next.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant travels as a header, while divisionId goes into the query parameters below.
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // If divisionId is null, fastjson's default serialisation drops the null entry, so the
        // round trip gives an empty JSONObject and the request goes out with no divisionId
        // parameter.
        paramMap.put("divisionId", divisionId);
        // The result is a String because String.class is passed as the response type.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/getDivisionCountList", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type
        // RestResultDto<List<CommonCountValueDTO>> at runtime, which a plain class literal would
        // lose to erasure, so list elements are built as CommonCountValueDTO rather than as
        // JSONObject.
        RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>(){});
        // The parsed envelope is passed to RestResultUtil with the failure message before its data
        // is read.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<CommonCountValueDTO> getAloneCountList(String tenantId, String divisionId) {
        // Has the same request shape as getDivisionCountList, with only the endpoint path
        // differing, so a change to one usually needs the same change in the other.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("divisionId", divisionId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/getAloneCountList", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<SewagePlantDetailDTO> getSimpleList(SewageTreatmentPlantQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Unlike the other four methods here, this call adds no tenantId header, so only what the
        // query object itself carries goes over.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The whole query object is converted to a JSONObject and posted as the JSON body rather
        // than sent as GET parameters.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/getSimpleList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<SewagePlantDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SewagePlantDetailDTO>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public SewagePlantDetailDTO getByFacilityId(String tenantId, String facilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // facilityId is sent as a GET parameter and the tenant as a header, and the envelope
        // parsed below holds one SewagePlantDetailDTO, not a list.
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/getByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<SewagePlantDetailDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<SewagePlantDetailDTO>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public SewagePlantDetailDTO getByFacilityIdClean(String tenantId, String facilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        // This line matches getByFacilityId apart from the getByFacilityIdClean path, so the two
        // should be kept in step if the request or response shape changes.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/getByFacilityIdClean", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<SewagePlantDetailDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<SewagePlantDetailDTO>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
