/*
 * Acts as an HTTP client for the command-coordination backend behind the SDK service interface.
 * Each public method checks its identity arguments and builds a fresh set of headers. It turns its
 * arguments into a fastjson JSONObject and sends that to one fixed path under the configured base
 * URL. It then unwraps a RestResultDto whose generic type matches the method's return type. The
 * three injected beans are the only shared state and are only read, so the methods need no calling
 * order. Every reply goes through RestResultUtil with one shared message prefix before its data is
 * returned.
 */
package com.valdanix.cloud.sdk.zhxt.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.zhxt.BoardCityManageDataVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseAuditRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseAuditRecordVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseCoDisposeDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseCommonSummaryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseCommonSummaryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseDisposeTaskQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseDisposeTaskVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseObjectStatisticsVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseOperateDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseStatusDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseSummaryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseSummaryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseTimeStatisticVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ComponentManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ComponentManageSumVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ComponentManageVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CurrentNodePropertyDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.GridManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.GridManageVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ProcessConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.ProcessConfigVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.UrgencyConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.UrgencyConfigVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.VideoReportDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.WorkOrderDeptIndicatorVO;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Registered as a Spring bean so the three collaborators below are field-injected. The class keeps
 * no per-call state in fields: every method builds its own headers and parameter map as locals.
 */
@Component
public class ZhxtServiceImpl implements IZhxtService {

    /**
     * Handed to RestResultUtil together with every parsed reply. Every method in the class passes
     * this same constant, so replies from all endpoints are handled with one prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "指挥协调服务调用失败！";

    /**
     * Header name for the tenant id. Every method that takes a tenantId asserts it with
     * Assert.hasText before adding it under this name.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";

    /**
     * Header name for the caller's user id. Some methods assert the user id before adding it.
     * Others, such as nextStepList, componentManageList and the summary methods, add it unchecked.
     * Methods with no userId parameter leave this header out.
     */
    private static final String USER_HEADER_KEY = "userId";

    /**
     * Source of the backend base URL. Each endpoint path is appended to getZhxtUrl() by plain
     * string concatenation, so a trailing slash in that value doubles the separator in every
     * request path.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies one header name and value taken from configuration rather than from the caller.
     * Every method adds this pair, including caseDelete, where it is the only header sent.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs the HTTP calls. Every method asks it for the body as a String (String.class) and
     * parses that text itself with fastjson, so the component never maps replies to DTOs.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * 分页获取未经流程的案件信息
     * @param params
     * @return
     */
    @Override
    public DataStore<CaseInfoVO> caseUnFinishPage(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Spring's Assert.hasText throws IllegalArgumentException for null, empty or
        // whitespace-only text. A missing tenant therefore fails here, before any header or
        // request is built.
        Assert.hasText(tenantId, "租户id必传");
        // The user id gets the same check, so nothing is sent unless both identity values hold
        // text.
        Assert.hasText(userId, "用户id必传");
        // A new HttpHeaders per call keeps one caller's tenant and user values from appearing on
        // another caller's request through the shared component.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        // This configured pair is added after the caller's identity headers and is identical on
        // every request the class makes.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is serialized and parsed back into a JSONObject, so the component receives a
        // plain map of the DTO's properties. fastjson's default serialization omits null fields,
        // so unset filters are not sent at all.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/unFinishPage",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson builds
        // CaseInfoVO elements inside the DataStore instead of untyped JSONObjects. The empty
        // Feature array adds no parser features beyond the defaults.
        RestResultDto<DataStore<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CaseInfoVO>>>() {}, new Feature[0]);
        // The wrapper is checked before its data is read. getData below is reached only if this
        // call returns normally.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        // The parsed page is returned as it came from fastjson, with no copying or
        // post-processing.
        return rebornResult.getData();
    }

    /**
     * 获取未经流程的案件信息list
     * @param params
     * @return
     */
    @Override
    public List<CaseInfoVO> caseUnFinishList(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Same identity checks and header set as caseUnFinishPage. Only the endpoint and the
        // declared result type differ.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Sends the same CaseInfoQueryDTO to the unFinishList path, so the filters match the paged
        // call but the reply data is a bare array.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/unFinishList",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Declared as a List of CaseInfoVO to match the unpaged reply. The element type comes from
        // the TypeReference, so each entry is built as a CaseInfoVO.
        RestResultDto<List<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseInfoVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 分页获取已经流程的案件信息
     * @param params
     * @return
     */
    @Override
    public DataStore<CaseInfoVO> caseFinishPage(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Mirrors caseUnFinishPage step for step. When the query DTO or the header set changes,
        // the paged and list variants of both finished and unfinished queries share the same
        // pattern.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Only the finishPage path distinguishes this call from caseUnFinishPage. Paging and
        // filter fields both travel inside the serialized params map.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/finishPage",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Same DataStore of CaseInfoVO shape as the unfinished page, so callers can treat both
        // results alike.
        RestResultDto<DataStore<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CaseInfoVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 获取已经流程的案件信息list
     * @param params
     * @return
     */
    @Override
    public List<CaseInfoVO> caseFinishList(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Unpaged counterpart of caseFinishPage, with the same assertions and headers.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Uses the finishList path with a GET, matching the other case/info list calls.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/finishList",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseInfoVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 所有案件信息(分页)
     * @param params
     * @return
     */
    @Override
    public DataStore<CaseInfoVO> allCasePage(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Both identity values are required here, as in the case/info queries.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This method and the next two use the supervises/urge/record controller path rather than
        // case/info, though they take the same CaseInfoQueryDTO.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/supervises/urge/record/sdk/allCasePage",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // The reply is the same paged CaseInfoVO shape as the case/info page methods, so one
        // parsing pattern serves both controllers.
        RestResultDto<DataStore<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CaseInfoVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 所有案件信息(list)
     * @param params
     * @return
     */
    @Override
    public List<CaseInfoVO> allCaseList(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Same checks as allCasePage. Only the HTTP verb and the endpoint differ, as shown below.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Unlike allCasePage and allCaseDetailList, this list variant sends the parameter map
        // through postForm instead of get. The same filters therefore go out as a form POST.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/supervises/urge/record/sdk/allCaseList",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a bare list, since this endpoint returns no paging wrapper.
        RestResultDto<List<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseInfoVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 所有案件信息详情(list)
     * @param params
     * @return
     */
    @Override
    public List<CaseInfoVO> allCaseDetailList(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Same assertions and header set as the other supervises/urge/record calls.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Uses get again, like allCasePage, even though its list sibling allCaseList posts a form.
        // The reply elements are the same CaseInfoVO type.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/supervises/urge/record/sdk/allCaseDetailList",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseInfoVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 超时案件统计
     * @return
     */
    @Override
    public CaseTimeStatisticVO overtimeStatistic(String tenantId, String userId, String processDefinitionKey, Integer tagType) {
        // Both identity values are required before the statistic is requested.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // There is no DTO here, so the two loose arguments go into a Guava HashMap keyed by their
        // parameter names. A null processDefinitionKey or tagType is dropped when fastjson
        // serializes the map.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("processDefinitionKey", processDefinitionKey);
        parameter.put("tagType", tagType);
        // The map is converted to a JSONObject in the same way DTOs are elsewhere, so every method
        // hands the component the same argument type.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/overtimeStatistic",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // A single CaseTimeStatisticVO object is expected in data, not a list or page.
        RestResultDto<CaseTimeStatisticVO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<CaseTimeStatisticVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 案件上报
     * @param dto
     * @return
     */
    @Override
    public CaseInfoVO caseReport(String tenantId, String userId, CaseInfoDTO dto) {
        // The report is rejected locally if either identity value lacks text.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This call uses postJson rather than get. The DTO still goes through the JSONObject round
        // trip, so the map handed to postJson holds only its non-null properties.
        String result =
            restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/report",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The reply data is parsed as one CaseInfoVO and returned unchanged to the caller.
        RestResultDto<CaseInfoVO> rebornResult =
            JSON.parseObject(result, new TypeReference<RestResultDto<CaseInfoVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 案件协作终结操作
     * @param dto
     */
    @Override
    public void caseCompleteProcess(String tenantId, String userId, CaseOperateDTO dto) {
        // Both identity values are required before the process is completed.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The CaseOperateDTO is sent with postJson to the completeProcess path, converted the same
        // way as the report DTO.
        String result =
            restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/completeProcess",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // Typed as RestResultDto of Void because the method returns nothing. Only the wrapper's
        // status part is used.
        RestResultDto<Void> rebornResult =
            JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {}, new Feature[0]);
        // With no return value, the caller learns the outcome only by whether this check returns
        // normally.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 删除案件
     * @param ids
     */
    @Override
    public void caseDelete(Set<String> ids) {
        // There are no tenant or user arguments here, so neither identity header is sent. Only the
        // configured SDK header goes out.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The Set is stored as is. After the JSON round trip it becomes a JSON array under ids: an
        // empty set still travels as an empty array, while a null set makes the key disappear.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("ids", ids);
        // Deletion goes through postForm. How the ids array is written into form fields is left to
        // RestTemplateComponent.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/delete",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // Void data, so the reply's status is the only thing used before the method returns.
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 获取案件信息
     * @param id             数据ID
     * @param coordinateType 坐标系
     * @param bennEncrypt    是否加密
     * @return
     */
    @Override
    public CaseInfoVO get(String tenantId, String userId, String id, String coordinateType, String lngLats, Boolean bennEncrypt) {
        // Both identity values are required before the single case is fetched.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // coordinateType, lngLats and bennEncrypt are passed through untouched. Any of them left
        // null is removed by serialization and not sent.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("id", id);
        parameter.put("coordinateType", coordinateType);
        parameter.put("lngLats", lngLats);
        // The key keeps the parameter's own spelling, bennEncrypt. The map key is the only link
        // between this argument and the request parameter name.
        parameter.put("bennEncrypt", bennEncrypt);
        // A GET to the get path. The id and options ride in the converted parameter map.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/get",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // One CaseInfoVO is parsed from data. If the wrapper passes the check, that object is
        // returned as parsed.
        RestResultDto<CaseInfoVO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<CaseInfoVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 案件下一步骤流程节点配置
     * @param processInstanceId
     * @return
     */
    @Override
    public CurrentNodePropertyDTO nextStepList(String tenantId, String userId, String processInstanceId) {
        // Only the tenant id is asserted. userId is added to the headers below without a check,
        // unlike get.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        // The process instance id is the only parameter. If it is null, the converted map sent to
        // the endpoint is empty.
        parameter.put("processInstanceId", processInstanceId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/nextStepList",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // The reply is a single CurrentNodePropertyDTO, not a list, despite the method's name.
        RestResultDto<CurrentNodePropertyDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<CurrentNodePropertyDTO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 流程节点统计
     * @param processDefinitionKey
     * @return
     */
    @Override
    public List<CaseStatusDTO> allStatusList(String tenantId, String processDefinitionKey) {
        // No user is involved here: only the tenant and SDK headers are sent.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        // processDefinitionKey is the only filter. A null key is omitted from the request.
        parameter.put("processDefinitionKey", processDefinitionKey);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/allStatusList",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // Data is parsed as a list of CaseStatusDTO, one entry per element in the reply array.
        RestResultDto<List<CaseStatusDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CaseStatusDTO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 案件延期
     * @param caseId
     * @param postponeApplyTime
     * @param finishLimitTime
     * @param approveAdvice
     */
    @Override
    public void casePostponePass(String tenantId, String userId, String caseId,
        LocalDateTime postponeApplyTime,
        LocalDateTime finishLimitTime,
        String approveAdvice) {
        // Both identity values are required before the postponement is sent.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Four values go into the map, two of them LocalDateTime. fastjson's date handling turns
        // them into JSON values before they reach the component, and the whole update is sent
        // through get rather than a POST.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("caseId", caseId);
        parameter.put("postponeApplyTime", postponeApplyTime);
        parameter.put("finishLimitTime", finishLimitTime);
        parameter.put("approveAdvice", approveAdvice);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/postponePass",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // Void reply: success is shown only by the check below returning normally.
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 询问案件下发事件处置任务
     * @return
     */
    @Override
    public DataStore<CaseDisposeTaskVO> caseDisposePage(String tenantId, String userId, CaseDisposeTaskQueryDTO params) {
        // Same identity checks as the case info queries.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Targets the dispose task controller rather than case info, and takes a
        // CaseDisposeTaskQueryDTO accordingly.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/dispose/task/sdk/page",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // A DataStore page of CaseDisposeTaskVO is expected in data.
        RestResultDto<DataStore<CaseDisposeTaskVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CaseDisposeTaskVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 询问案件下发事件处置任务
     * @return
     */
    @Override
    public List<CaseDisposeTaskVO> caseDisposeList(String tenantId, String userId, CaseDisposeTaskQueryDTO params) {
        // Unpaged counterpart of caseDisposePage, with identical checks and headers.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Sends the same dispose task query to the list path and expects a bare array back.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/dispose/task/sdk/list",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseDisposeTaskVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseDisposeTaskVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 获取询问案件下发事件处置任务
     * @param id             数据ID
     * @param coordinateType 坐标系
     * @return
     */
    @Override
    public CaseDisposeTaskVO caseDisposeGet(String tenantId, String userId, String id, String coordinateType) {
        // Both identity values are required before the dispose task is fetched.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Only id and coordinateType are sent. Unlike get, this call has no lngLats or encryption
        // flag.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("id", id);
        parameter.put("coordinateType", coordinateType);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/dispose/task/sdk/get",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // One CaseDisposeTaskVO is parsed from data and returned.
        RestResultDto<CaseDisposeTaskVO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<CaseDisposeTaskVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 杭州建立案件协办处置任务
     * @param dto
     * @return
     */
    @Override
    public String hzCaseDispose(String tenantId, String userId, CaseCoDisposeDTO dto) {
        // Both identity values are required before the co-dispose task is created.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The co-dispose DTO is sent with postJson to the hzDispose path on the dispose task
        // controller.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/dispose/task/sdk/hzDispose",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // RestResultDto of String, so the data field is read as text rather than an object and
        // returned unchanged.
        RestResultDto<String> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 询问案件下发事件处置任务审核记录-查询
     * @return
     */
    @Override
    public List<CaseAuditRecordVO> caseAuditList(String tenantId, String userId, CaseAuditRecordQueryDTO params) {
        // Same assertions and headers as the other case queries.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Audit records come from their own audit/record controller, queried by a
        // CaseAuditRecordQueryDTO with a GET.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/audit/record/sdk/list",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a list of CaseAuditRecordVO.
        RestResultDto<List<CaseAuditRecordVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseAuditRecordVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 案件历史记录-查询
     * @return
     */
    @Override
    public List<CaseInfoVO> caseHistoryList(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Both identity values are required.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Reads from the case/info/history path but reuses CaseInfoQueryDTO and CaseInfoVO, so
        // history rows share the case info shape.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/history/sdk/list",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseInfoVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 城市大脑-关于城市管控面板面板数据
     * @return
     */
    @Override
    public BoardCityManageDataVO boardCityManageData(String tenantId, String userId, String processDefinitionKey) {
        // Both identity values are required for the board data.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // processDefinitionKey is the only parameter. When it is null the map serializes to an
        // empty object.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("processDefinitionKey", processDefinitionKey);
        // Board endpoints live under board/about/city rather than the case controllers.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/board/about/city/sdk/manageData",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // A single BoardCityManageDataVO is parsed from data.
        RestResultDto<BoardCityManageDataVO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<BoardCityManageDataVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 城市大脑-关于城市管控面板：群众参与度
     * @return
     */
    @Override
    public BigDecimal boardCityParticipateRise(String tenantId, String userId, String caseSource, String processDefinitionKey) {
        // Both identity values are required.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // caseSource and processDefinitionKey are sent as separate keys. Either one left null is
        // omitted from the request.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("caseSource", caseSource);
        parameter.put("processDefinitionKey", processDefinitionKey);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/board/about/city/sdk/participateRise",
                JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // Reading the data as BigDecimal keeps the number at the precision given in the JSON text,
        // without passing through a double.
        RestResultDto<BigDecimal> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<BigDecimal>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 统计部件分类（小类）（累计填报|今日填报）
     * @param tenantId
     * @param params
     * @return
     */
    @Override
    public List<ComponentManageSumVO> sumBySubClass(String tenantId, ComponentManageQueryDTO params) {
        // There is no userId parameter, so only the tenant and SDK headers go out.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The component query DTO is sent as a GET to the sumBySubClass path.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/component/manage/sdk/sumBySubClass",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a list of ComponentManageSumVO.
        RestResultDto<List<ComponentManageSumVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<ComponentManageSumVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 获取部件管理
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override
    public List<ComponentManageVO> componentManageList(String tenantId, String userId, ComponentManageQueryDTO params) {
        // Only the tenant id is asserted. userId may be null or blank and is still added as a
        // header below.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Uses the same ComponentManageQueryDTO as sumBySubClass but asks the list path for full
        // records.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/component/manage/sdk/list",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Data is parsed as a list of ComponentManageVO.
        RestResultDto<List<ComponentManageVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<ComponentManageVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 根据业务id获取案件信息
     * @return
     */
    @Override
    public CaseInfoVO getByBusinessId(String tenantId, String userId, String businessId, String coordinateType,
        String lngLats, Boolean bennEncrypt) {
        // Both identity values are required.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same four-entry parameter layout as get, but keyed by businessId instead of id, and sent
        // to getByBusinessId.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("businessId", businessId);
        parameter.put("coordinateType", coordinateType);
        parameter.put("lngLats", lngLats);
        parameter.put("bennEncrypt", bennEncrypt);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/getByBusinessId",
            JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);
        // One CaseInfoVO is parsed and returned.
        RestResultDto<CaseInfoVO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<CaseInfoVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 视频追踪上报
     * @param dto
     * @return
     */
    @Override
    public CaseInfoVO videoCaseReport(String tenantId, String userId, VideoReportDTO dto) {
        // Both identity values are required before the video report is posted.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The VideoReportDTO is sent with postJson, as caseReport sends its DTO, but to the
        // videoReport path.
        String result =
            restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/videoReport",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The reply carries one CaseInfoVO, which is returned as parsed.
        RestResultDto<CaseInfoVO> rebornResult =
            JSON.parseObject(result, new TypeReference<RestResultDto<CaseInfoVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 获取网格信息
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override
    public List<GridManageVO> gridManageList(String tenantId, String userId, GridManageQueryDTO params) {
        // Only the tenant id is asserted. The user header is still added with whatever value was
        // passed.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The grid query DTO goes by GET to the grid manage controller.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/grid/manage/sdk/list",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a list of GridManageVO.
        RestResultDto<List<GridManageVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<GridManageVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 事件日统计概况
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override
    public DataStore<CaseSummaryDTO> caseSummaryDayPage(String tenantId, String userId, CaseSummaryQueryDTO params) {
        // Tenant-only assertion, as in the other summary calls. userId is forwarded unchecked.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Daily summaries are paged by the dayPage path, with paging fields inside the
        // CaseSummaryQueryDTO.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/summary/sdk/dayPage",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // A DataStore of CaseSummaryDTO is expected in data.
        RestResultDto<DataStore<CaseSummaryDTO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<DataStore<CaseSummaryDTO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unpaged counterpart of caseSummaryDayPage. It has the same checks, headers and
     * CaseSummaryQueryDTO, but it calls dayList and reads a plain list of CaseSummaryDTO from
     * data.
     */
    @Override
    public List<CaseSummaryDTO> caseSummaryDayList(String tenantId, String userId, CaseSummaryQueryDTO params) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/summary/sdk/dayList",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseSummaryDTO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<CaseSummaryDTO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 事件月统计概况
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override
    public DataStore<CaseSummaryDTO> caseSummaryMonthPage(String tenantId, String userId, CaseSummaryQueryDTO params) {
        // Tenant-only assertion. The user header is forwarded as given.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Monthly counterpart of caseSummaryDayPage: only the monthPage path differs.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/summary/sdk/monthPage",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a DataStore of CaseSummaryDTO, the same element type as the daily summaries.
        RestResultDto<DataStore<CaseSummaryDTO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<DataStore<CaseSummaryDTO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unpaged counterpart of caseSummaryMonthPage. It calls monthList with the same query DTO and
     * reads a plain list of CaseSummaryDTO.
     */
    @Override
    public List<CaseSummaryDTO> caseSummaryMonthList(String tenantId, String userId, CaseSummaryQueryDTO params) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/summary/sdk/monthList",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseSummaryDTO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<CaseSummaryDTO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 大小类父子关联列表
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override
    public List<EventAndComponentManageVO> largeAndSubClassGeneralList(String tenantId, String userId,
        EventAndComponentManageQueryDTO params) {
        // Only the tenant id is asserted.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query goes by GET to the generalList path of the event/and/component manage
        // controller.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/event/and/component/manage/sdk/generalList",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a list of EventAndComponentManageVO.
        RestResultDto<List<EventAndComponentManageVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<EventAndComponentManageVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 绍兴案件信息(分页)
     * @return
     */
    @Override
    public DataStore<CaseInfoVO> shaoXingCasePage(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Both identity values are required.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Uses the shao/xing sub-path of case/info, with the same CaseInfoQueryDTO and paged
        // result as the other case pages.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/shao/xing/sdk/page",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<DataStore<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CaseInfoVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 绍兴案件信息(list)
     * @return
     */
    @Override
    public List<CaseInfoVO> shaoXingCaseList(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Both identity values are required.
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // List counterpart of shaoXingCasePage on the same sub-path.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/shao/xing/sdk/list",
                JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<CaseInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CaseInfoVO>>>() {},
                new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Sends a CaseInfoQueryDTO by postJson to the hangzhou workOrder controller and reads a list
     * of WorkOrderDeptIndicatorVO. Only tenantId is asserted, and userId is forwarded as a header
     * unchecked.
     */
    @Override public List<WorkOrderDeptIndicatorVO> getWorkOrderIndicatorList(String tenantId, String userId,
        CaseInfoQueryDTO params) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Unlike the case/info queries, this query DTO goes in a JSON POST rather than a GET.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/hangzhou/workOrder/sdk/workOrderIndicatorList",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a list of WorkOrderDeptIndicatorVO.
        RestResultDto<List<WorkOrderDeptIndicatorVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<WorkOrderDeptIndicatorVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 根据设备编码统计设备微信解决数量
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override public CaseObjectStatisticsVO deviceWxStatistics(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Tenant-only assertion. userId is forwarded as given.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Shares the hangzhou workOrder controller and the postJson call style with
        // getWorkOrderIndicatorList.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/hangzhou/workOrder/sdk/deviceWxStatistics",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Data is a single CaseObjectStatisticsVO, not a list.
        RestResultDto<CaseObjectStatisticsVO> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<CaseObjectStatisticsVO>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 获取案件和业务对象的关系信息
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    @Override
    public Map<String, List<String>> getObjCaseMap(String tenantId, String userId, CaseInfoQueryDTO params) {
        // Only the tenant id is asserted.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is sent with postJson to the getObjCaseMap path.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/getObjCaseMap",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // The TypeReference captures the nested Map of String to List of String, so each map value
        // parses as a List of String rather than a raw JSONArray.
        RestResultDto<Map<String, List<String>>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<Map<String, List<String>>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Takes no userId, so only the tenant and SDK headers are sent. The UrgencyConfigQueryDTO goes
     * by GET, and a list of UrgencyConfigVO is read back.
     */
    @Override public List<UrgencyConfigVO> urgencyConfigList(String tenantId, UrgencyConfigQueryDTO params) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The urgency config controller path is addressed directly under the base URL, like the
        // others.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/urgency/config/sdk/list",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<UrgencyConfigVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<UrgencyConfigVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same shape as urgencyConfigList, for process configurations: tenant and SDK headers only, a
     * GET with the query DTO, and a list of ProcessConfigVO back.
     */
    @Override public List<ProcessConfigVO> processConfigList(String tenantId, ProcessConfigQueryDTO params) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Query fields left null are omitted from the converted map.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/process/config/sdk/list",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        RestResultDto<List<ProcessConfigVO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<ProcessConfigVO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 全域查看今日、累计上报记录
     * @param tenantId
     * @param params
     * @return
     */
    @Override
    public List<CaseCommonSummaryDTO> commonSumList(String tenantId, CaseCommonSummaryQueryDTO params) {
        // No userId parameter, so only the tenant and SDK headers go out.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Shares the case/summary controller with the day and month summaries, but calls sumList
        // with a CaseCommonSummaryQueryDTO.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/summary/sdk/sumList",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Parsed as a list of CaseCommonSummaryDTO.
        RestResultDto<List<CaseCommonSummaryDTO>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<CaseCommonSummaryDTO>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 更新非空字段信息
     * @param tenantId
     * @param dto
     */
    @Override
    public void updateNotNullFiledById(String tenantId, CaseInfoUpdateDTO dto) {
        // Only the tenant id is asserted, and no user header exists for this update.
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // fastjson drops null properties when it serializes the DTO, so only the fields the caller
        // set reach the endpoint. The map the update sends therefore holds just its non-null
        // values.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/updateNotNullFiledById",
            JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // Void data: only the wrapper's status is used.
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<Void>>() {}, new Feature[0]);
        // The method ends here, so the caller learns of success only by this call returning
        // normally.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * businessIds arrives as one String rather than a collection and is sent as a single form
     * value by postForm. The reply data is parsed as a List of String.
     */
    @Override public List<String> getExistBusinessIds(String tenantId, String businessIds) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The single value goes into the map under businessIds. A null value leaves the converted
        // map empty.
        Map<String, Object> params = Maps.newHashMap();
        params.put("businessIds", businessIds);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhxtUrl() + "/cloud/zhxt/case/info/sdk/getExistBusinessIds",
            JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);
        // Each array element in data becomes one String in the returned list.
        RestResultDto<List<String>> rebornResult = JSON.parseObject(result,
            new TypeReference<RestResultDto<List<String>>>() {}, new Feature[0]);
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();

    }
}
