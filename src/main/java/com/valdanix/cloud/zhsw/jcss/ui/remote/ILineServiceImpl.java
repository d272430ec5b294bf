/*
 * Acts as the remote client for the line service: each method sends one HTTP request to a fixed
 * path under the base URL from zhswUrlConfig and returns the decoded data field of the reply.
 * Every call builds fresh headers carrying the SDK key and value from vortexSdkConfig, adds
 * tenantId and userId headers where the method takes them, and turns its argument into a fastjson
 * JSONObject. Query objects and writes go through restTemplateComponent.postJson, while single-key
 * lookups build a one-entry map and go through get. The reply comes back as a raw String, is
 * parsed into a RestResultDto of the method's result type, and is passed to
 * RestResultUtil.handleRestResult before getData is returned. Apart from the three injected beans
 * there is no shared state, and the methods can be called in any order.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Every method repeats the same header, send, parse and check sequence, so a change to that
 * sequence has to be copied into each method by hand.
 */
@Service
public class ILineServiceImpl implements ILineService {

    /**
     * Performs the HTTP exchange; each method asks it for the response body as a String so that
     * the generic result type can be decoded afterwards with fastjson.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the base URL that each endpoint path is appended to; it is read on every call, so
     * each request uses whatever getJcssUrl returns at that moment.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Supplies the one header key and value pair attached to every outgoing request in this class.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Posts the line query to the sdk/list endpoint and returns the list of lines from the reply's
     * data field.
     */
    @Override
    public List<LineDTO> sdkList(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // A new HttpHeaders per call keeps headers from carrying over between requests, which
        // matters because add appends a value rather than replacing one.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/list",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The body posted above is the query serialised to JSON and parsed back into a JSONObject,
        // so only properties that fastjson writes reach the server; the anonymous TypeReference
        // keeps the full generic type, so list elements decode as LineDTO rather than as plain
        // JSON objects.
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        // The parsed result and the shared failure message go to handleRestResult before getData
        // is read, so whatever that check does on an unsuccessful reply decides whether the data
        // below is returned.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Same post and decode flow as sdkList, against the lineAnalyzeList endpoint with the same
     * query and element types.
     */
    @Override
    public List<LineDTO> lineAnalyzeList(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/lineAnalyzeList",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Returns the length as a boxed Double taken from the reply's data; when the reply has no data
     * field the result is null, and a caller that unboxes it would then get a
     * NullPointerException.
     */
    @Override
    public Double getLineLength(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getLineLength",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<Double> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Double>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Sends no tenantId header, unlike the single-tenant lookups further down, so any tenant
     * filtering travels only inside the posted query.
     */
    @Override
    public List<LineDTO> listAllTenant(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(
                zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/listAllTenant",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Looks up one line by code with a GET request; the tenant is sent as a header and the code as
     * the only entry of the parameter map.
     */
    @Override
    public LineDTO getByCode(String tenantId, String code) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Across this class, methods that take a tenantId send it as a header and never as a
        // request parameter.
        httpHeaders.add("tenantId", tenantId);

        // The map is converted to a JSONObject for the GET call; fastjson leaves out null values
        // by default, so a null code turns the map into an empty object, for example {code=null}
        // becomes {}.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("code",code);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<LineDTO>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Fetches the health parameters for one line; the parameter key here is lineCode, not code as
     * in getByCode.
     */
    @Override
    public List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode) {
        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("lineCode",lineCode);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getHealthNewParam",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<LineHealthNewDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineHealthNewDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<String> getTenantIdList() {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // Only the SDK header is sent, and no parameter map is built: null is passed in its place
        // in the GET call below.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getTenantIdList",
                null, String.class, httpHeaders);
        RestResultDto<List<String>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<String>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the query and returns a single page wrapped in LinePageDTO; any paging values travel
     * inside the query itself.
     */
    @Override
    public LinePageDTO<LineDTO> pageLine(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/pageLine",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The nested TypeReference names both LinePageDTO and LineDTO, so the records inside the
        // page decode as LineDTO.
        RestResultDto<LinePageDTO<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<LinePageDTO<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Same post and decode flow as sdkList, against the getBasicList endpoint.
     */
    @Override
    public List<LineDTO> getBasicList(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getBasicList",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts an AnalysisQueryDTO rather than a LineQueryDTO and decodes the reply as a list of
     * LineAnalysisDTO.
     */
    @Override
    public List<LineAnalysisDTO> getAnalysisByCodes(AnalysisQueryDTO queryDTO) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getAnalysisByCodes",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Single-code form of getAnalysisByCodes, sent as GET with the tenant header and one code
     * parameter, returning one LineAnalysisDTO.
     */
    @Override
    public LineAnalysisDTO getAnalysisByCode(String tenantId, String code) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("code",code);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getAnalysisByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineAnalysisDTO> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<LineAnalysisDTO>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Returns the lines that the server matches to the given start point; the parameter key is
     * pointCode, which getByEndPoint also uses.
     */
    @Override
    public List<LineDTO> getByStartPoint(String tenantId, String pointCode) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("pointCode",pointCode);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getByStartPoint",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Differs from getByStartPoint only in the endpoint path, with the same tenant header and the
     * same pointCode parameter.
     */
    @Override
    public List<LineDTO> getByEndPoint(String tenantId, String pointCode) {
        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("pointCode",pointCode);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getByEndPoint",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the id under the facilityId key to the getByFacilityId endpoint and returns one
     * LineDTO for the given tenant.
     */
    @Override
    public LineDTO getFacilityId(String tenantId, String facilityId) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId",facilityId);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getByFacilityId",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<LineDTO>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Takes the same AnalysisQueryDTO as getAnalysisByCodes but calls a different endpoint and
     * decodes the data as a list of String ids.
     */
    @Override
    public List<String> getFacilityIdByCode(AnalysisQueryDTO queryDTO) {
        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getFacilityIdByCode",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<String>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<String>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends exactly the same request as getByCode to the same endpoint, but takes code first and
     * tenantId second; both are Strings, so swapped arguments still compile and send the code as
     * the tenant header.
     */
    @Override
    public LineDTO getByCodeSdk(String code, String tenantId) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("code",code);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<LineDTO>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts a LineStatisticQueryDTO and decodes the statistics as a list of LineDTO, reusing the
     * line type for the rows of the result.
     */
    @Override
    public List<LineDTO> getStatisticByType(LineStatisticQueryDTO queryDTO) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getStatisticByType",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Returns line codes for one organisation within a tenant, sending orgId as the only request
     * parameter.
     */
    @Override
    public Set<String> getCodesByOrgId(String tenantId, String orgId) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("orgId",orgId);

        // 调用接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/getCodesByOrgId",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // Decoding into a Set means codes repeated in the reply collapse into one entry, and the
        // order of codes is not guaranteed.
        RestResultDto<Set<String>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Set<String>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();

    }

    /**
     * Creates a line; both tenantId and userId travel as headers and the DTO is posted as the
     * body, and nothing is returned.
     */
    @Override
    public void save(String tenantId, String userId, LineSaveUpdateDTO dto) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The userId header is sent only by save and update among these methods.
        httpHeaders.add("userId", userId);

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/save",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // String is the declared data type, but the value is never read: the reply is parsed only
        // so that handleRestResult can check it.
        RestResultDto<String> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<String>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Same flow as save, against the update endpoint, with the same tenant and user headers.
     */
    @Override
    public void update(String tenantId, String userId, LineSaveUpdateDTO dto) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/update",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // As in save, the decoded data is dropped and only the check below matters.
        RestResultDto<String> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<String>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Returns line lengths grouped per district; the tenant comes from the query instead of a
     * separate argument.
     */
    @Override
    public List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query) {

        // 定义请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query is dereferenced here, so a null query throws a NullPointerException before any
        // request is sent.
        httpHeaders.add("tenantId", query.getTenantId());

        // 调用接口
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl()+"/cloud/zhsw-jcss/api/line/sdk/listDistrictLineLength",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDistrictLengthDTO>> retResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LineDistrictLengthDTO>>>() {
                });

        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
