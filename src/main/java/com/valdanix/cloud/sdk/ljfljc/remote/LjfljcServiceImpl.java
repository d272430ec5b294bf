/*
 * Implements ILjfljcService as a thin HTTP client for a remote service. Each method packs its
 * arguments into headers and one of three request shapes: a JSON body through postJson, form
 * fields through postForm, or query parameters through get. It sends a single request to a URL
 * built from one of two VortexUrlConfig bases, getLjfljcUrl or getLjflUrl, and returns the typed
 * payload of the parsed reply. The only shared state is the injected config and transport beans
 * plus constants, and each call builds its own headers and parameter map, so the methods do not
 * depend on each other and can be called in any order.
 */
package com.valdanix.cloud.sdk.ljfljc.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.ljfljc.BoardSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.BuildingListDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.BuildingSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityResponseDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunitySdkSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityTotalConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityTypeResponseDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.EquipmentDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.EquipmentSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.GarbageLmByTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralConfigItemActionDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralStatisticDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralStatisticListDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.PersonDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ResidentDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ResidentSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ResidentSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SelectDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztPersonLoginDayDataVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztThrowDayDataSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztThrowDayDataVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztViolationDaySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztViolationDayVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SupervisorDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SupervisorSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SupervisorSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SystemConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowAreaStatisticDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointListDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointPageSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointSdkSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowRecordDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordDayDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordDetailSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordMonthDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.VolunteerActionRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.message.MessagePushRecordForEducateSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.message.MessagePushRecordForThrowAberrantSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ClockStatisticRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.FaultRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.FaultRecordSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.FaultRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.OverflowRecordSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ResidentHouseholdSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ResidentIntegralSumStatisticsSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ResidentIntegralSumStatisticsVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ThrowRecordStatisticsCommonSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ThrowRecordStatisticsSumByAreaAndGarbageTypeVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ThrowRecordStatisticsSumByGarbageTypeVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.throwrecord.ThrowRecordSummarySaveDTO;
import com.valdanix.cloud.sdk.api.service.ILjfljcService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.validator.constraints.NotBlank;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

/**
 * Remote client for the ILjfljcService endpoints. Every method follows the same steps: build
 * headers, send one HTTP call, parse the body into a RestResultDto of the declared type, and pass
 * it through RestResultUtil.handleRestResult with ERROR_MESSAGE_PREFIX. Keep that order, because
 * data is read only after the handling step.
 */
@Component
public class LjfljcServiceImpl implements ILjfljcService {
    /**
     * The logger is declared for the class; no method here writes to it.
     */
    private static final Logger log = LoggerFactory.getLogger(LjfljcServiceImpl.class);
    /**
     * Every response check passes this text to RestResultUtil.handleRestResult as the
     * error-message prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "垃圾分类基础服务调用失败！";

    /**
     * Supplies the two base URLs that every path is appended to by plain string concatenation. A
     * base that already ends in a slash would therefore produce a double slash before /cloud,
     * because nothing here trims it.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the one header name and value pair that each method here adds to its request. Both
     * getters are read on each call rather than cached in this class, so the request uses whatever
     * the config bean returns at that moment.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * All transport goes through this bean's postJson, postForm and get methods. Each call passes
     * String.class, so the raw reply body comes back as text and is parsed here with fastjson
     * rather than by the transport layer.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * These are the header names under which the tenant and user ids are sent. Methods without a
     * tenantId argument send neither.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";
    /**
     * Only ten methods add this header: residentList, communityList, communityTypeList,
     * countByType, throwInfoStatistic, integralByType, listData, sumStatisticsPage,
     * clockStatisticRecordList and faultRecordList. Each of them takes a userId argument.
     */
    private static final String USER_HEADER_KEY = "userId";

    /**
     * Posts an integral record with a tenantId header and returns the String payload of the reply.
     * saveIntegralRecord posts to the same save path, but it hands the DTO to postJson as it is,
     * sends no tenant header, and drops the payload.
     */
    @Override
    public String integralRecordSave(String tenantId, IntegralRecordSaveDTO saveDTO) {
        // A new HttpHeaders is built on every call. HttpHeaders.add appends values instead of
        // replacing them, so a shared instance would pile up tenant and user values across
        // requests.
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant header is added even when tenantId is null. Nothing here checks it, so a null
        // or blank tenant goes to the server as given.
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        // The header name and value both come from VortexSdkConfig and are added to every request
        // in this class.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is turned into a JSONObject before posting, so the body is built from fastjson's
        // view of the fields. By default fastjson leaves out null fields, so unset fields are not
        // sent at all.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/integralRecord/save", JSON.parseObject(JSON.toJSONString(saveDTO)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, RestResultDto<String>,
        // at runtime. A plain class literal would lose the type argument, and fastjson would fill
        // data with generic JSON values instead of the declared type. Every method below relies on
        // the same pattern.
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Looks up integral records by id with a form POST and returns the parsed list as it is, so a
     * null or empty data field reaches the caller unchanged. How a Set value is encoded as a form
     * field is left to postForm.
     */
    @Override
    public List<IntegralRecordDTO> integralRecordList(String tenantId, Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This map holds exactly one entry, "ids", which is why its initial capacity is 1.
        Map<String, Object> parameters = new HashMap<>(1);
        parameters.put("ids", ids);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/integralRecord/list", parameters, String.class, httpHeaders);
        RestResultDto<List<IntegralRecordDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IntegralRecordDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();

    }

    /**
     * This call and the four trowAndViolation and throwRecordSummarySdk calls below build their
     * URL on vortexUrlConfig.getLjflUrl(), not getLjfljcUrl(). They follow that setting even
     * though the path also starts with /cloud/ljfljc.
     */
    @Override
    public ThrowRecordDetailDTO saveThrowRecord(String tenantId, ThrowRecordDetailDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO itself is passed to postJson, not a JSONObject copy as in integralRecordSave, so
        // its serialization is decided by RestTemplateComponent.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjflUrl() + "/cloud/ljfljc/api/v101/sdk/trowAndViolation/saveThrowRecord", saveDTO, String.class, httpHeaders);
        // JSONObject.parseObject is the static method JSONObject inherits from JSON, so this
        // parses the same way as the JSON.parseObject calls elsewhere in the class.
        RestResultDto<ThrowRecordDetailDTO> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<ThrowRecordDetailDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // The returned record is the object fastjson builds from the reply payload, not the
        // saveDTO passed in. Any fields the server fills in show up only on the returned instance.
        return restResultDto.getData();
    }

    /**
     * Uses the getLjflUrl() base. The parsed data is not returned, so only the handling step
     * affects the caller.
     */
    @Override
    public void saveThrowRecordSummary(String tenantId, ThrowRecordSummarySaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjflUrl() + "/cloud/ljfljc/api/v101/sdk/throwRecordSummarySdk/saveThrowRecordSummary", saveDTO, String.class, httpHeaders);
        // The payload is never returned, so the declared type only steers how fastjson parses the
        // data field before the handling step.
        RestResultDto<ThrowRecordDetailDTO> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<ThrowRecordDetailDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Uses the getLjflUrl() base. A void payload is expected, so only the handling step matters.
     */
    @Override
    public void saveViolationRecord(String tenantId, ViolationRecordDetailDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The three violation saves here differ only in DTO type and the last path segment:
        // saveViolationRecord, saveViolationDay and saveViolationMonth all post to
        // trowAndViolation on the getLjflUrl base.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjflUrl() + "/cloud/ljfljc/api/v101/sdk/trowAndViolation/saveViolationRecord", saveDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Uses the getLjflUrl() base, the same as saveViolationRecord.
     */
    @Override
    public void saveViolationDay(String tenantId, ViolationRecordDayDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjflUrl() + "/cloud/ljfljc/api/v101/sdk/trowAndViolation/saveViolationDay", saveDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Uses the getLjflUrl() base, the same as saveViolationRecord.
     */
    @Override
    public void saveViolationMonth(String tenantId, ViolationRecordMonthDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjflUrl() + "/cloud/ljfljc/api/v101/sdk/trowAndViolation/saveViolationMonth", saveDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Lists residents scoped by both the tenant and the user header, with the filters taken from
     * the search DTO's fields. The parsed list is returned as it is, so an absent data field comes
     * back as null rather than an empty list.
     */
    @Override
    public List<ResidentDTO> residentList(String tenantId, String userId, ResidentSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        // The userId header is sent only by methods that take a userId and add it here.
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // postForm takes field/value pairs, so the search DTO is flattened into a JSONObject map
        // first. Null criteria are dropped by fastjson's default serialization, so an empty DTO
        // sends no filters.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/resident/list", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
        RestResultDto<List<ResidentDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<ResidentDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Fetches one person by id with a form POST. A null id is still put into the map, so whether
     * it goes out as an empty field or is dropped depends on how postForm treats null values.
     */
    @Override
    public PersonDTO getPerson(String tenantId, String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This map holds a single "id" entry, so its initial capacity is 1.
        Map<String, Object> parameters = new HashMap<>(1);
        parameters.put("id", id);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/get", parameters, String.class, httpHeaders);
        RestResultDto<PersonDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<PersonDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Pages persons with the page and size values passed straight through, nulls included, because
     * the map accepts them. Which base the page number uses, zero or one, and what defaults apply
     * are left to the server.
     */
    @Override
    public DataStore<PersonDTO> personPage(String tenantId, Integer page, Integer size, Sort sort) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Maps.newHashMap is Guava's factory for a plain HashMap, so the order of the form fields
        // is not defined and nothing should rely on it.
        Map<String, Object> parameter = Maps.newHashMap();
        // The paging keys here are "page" and "size". pageThrowRecord uses "pageSize", so the key
        // name depends on the endpoint.
        parameter.put("page", page);
        parameter.put("size", size);
        // The order sent is always createTime descending, whatever Sort value the caller passes.
        parameter.put("sort", "createTime,DESC");
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/page", parameter, String.class, httpHeaders);
        RestResultDto<DataStore<PersonDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<PersonDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * No paging or filter parameters are sent, so the result is the single list the endpoint
     * returns for the tenant header.
     */
    @Override
    public List<PersonDTO> personList(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // null is passed as the form body because the tenant header is the only input.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/list", null, String.class, httpHeaders);
        RestResultDto<List<PersonDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<PersonDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Works like personList, with a different path (person/select) and SelectDTO elements in place
     * of PersonDTO.
     */
    @Override
    public List<SelectDTO> personSelect(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // There is no form body, so the tenant header is the only input.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/select", null, String.class, httpHeaders);
        RestResultDto<List<SelectDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Lists communities under the tenant and user headers. The search DTO is flattened into form
     * fields the same way residentList does it.
     */
    @Override
    public List<CommunityResponseDTO> communityList(String tenantId, String userId, CommunitySearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/community/list", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
        RestResultDto<List<CommunityResponseDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommunityResponseDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Works like communityList but calls community/type/list and parses CommunityTypeResponseDTO
     * elements.
     */
    @Override
    public List<CommunityTypeResponseDTO> communityTypeList(String tenantId, String userId, CommunityTypeSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/community/type/list", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
        RestResultDto<List<CommunityTypeResponseDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommunityTypeResponseDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends only the tenant header with a null form body and returns the parsed building list.
     */
    @Override
    public List<BuildingListDTO> buildingList(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/building/buildingList", null, String.class, httpHeaders);
        RestResultDto<List<BuildingListDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<BuildingListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * This sends no tenantId header. The only scope sent is the jcssId query parameter.
     */
    @Override
    public List<BuildingListDTO> buildingListByJcssId(String jcssId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This map is Map<String, String>, unlike the Map<String, Object> parameter maps
        // elsewhere. It becomes the query string of the GET.
        Map<String, String> params = Maps.newHashMap();
        params.put("jcssId", jcssId);
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/building/listByJcssId", params, String.class, httpHeaders);
        RestResultDto<List<BuildingListDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<BuildingListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * This returns the whole RestResultDto envelope rather than its data, after the same handling
     * step. The Boolean payload stays inside the envelope for the caller to read.
     */
    @Override
    public RestResultDto buildingSdkSave(BuildingSaveDTO buildingSaveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/building/add", buildingSaveDTO, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // The return type is the raw RestResultDto, so a caller reading getData gets an Object and
        // has to cast it to Boolean itself.
        return restResultDto;
    }

    /**
     * The id list is sent as a JSON array body. Duplicates in the list are sent as they are.
     */
    @Override
    public RestResultDto buildingSdkDeleteBatch(List<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Nothing here short-circuits an empty or null list, so the request is sent either way.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/building/deleteBatch", ids, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto;
    }

    /**
     * Lists throw points under the tenant header only. The search DTO is flattened into form
     * fields through fastjson before posting.
     */
    @Override
    public List<ThrowPointListDTO> throwPointList(String tenantId, ThrowPointSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throwPoint/list", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
        RestResultDto<List<ThrowPointListDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<ThrowPointListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The paging values travel as fields of ThrowPointPageSearchDTO, so the form keys are that
     * DTO's property names, not the page and size keys set by hand in personPage.
     */
    @Override
    public DataStore<ThrowPointListDTO> throwPointPage(String tenantId, ThrowPointPageSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throwPoint/page", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
        RestResultDto<DataStore<ThrowPointListDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<ThrowPointListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair, and returns the envelope
     * after handling.
     */
    @Override
    public RestResultDto communitySdkSave(CommunitySdkSaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is passed to postJson as it is, so how it is serialized is left to
        // RestTemplateComponent.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/community/save", saveDTO, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Like buildingSdkSave, this returns the raw envelope, and the caller must cast getData to
        // Boolean.
        return restResultDto;
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair, and returns the envelope
     * after handling.
     */
    @Override
    public RestResultDto throwPointSdkSave(ThrowPointSdkSaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO goes out unchanged as the JSON body. The throwPoint/save path sits next to the
        // throwPoint/deleteBatch path used by deleteBatch.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throwPoint/save", saveDTO, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto;
    }

    /**
     * Fetches one throw point's detail through a form POST. The map holds exactly two keys, id and
     * coordinateType, and a null for either is still put in the map.
     */
    @Override
    public ThrowPointDetailDTO queryById(String tenantId, String id, String coordinateType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("id", id);
        parameter.put("coordinateType", coordinateType);
        // coordinateType is forwarded as it is alongside the id.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throwPoint/queryById", parameter, String.class, httpHeaders);
        RestResultDto<ThrowPointDetailDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<ThrowPointDetailDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The ids are posted as a JSON array. Because the argument is a Set, the array holds no
     * duplicates.
     */
    @Override
    public RestResultDto deleteBatch(Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Despite the generic method name, this deletes on the throwPoint/deleteBatch path. An
        // empty Set still sends a request, since nothing here returns early.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throwPoint/deleteBatch", ids, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto;
    }

    /**
     * Returns the single IntegralConfigDTO parsed from the reply, or null when the data field is
     * absent.
     */
    @Override
    public IntegralConfigDTO getAnswerIntegralConfig(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // There is no form body, so the tenant header alone selects the config.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/integralConfig/getAnswerIntegralConfig", null, String.class, httpHeaders);
        RestResultDto<IntegralConfigDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<IntegralConfigDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * countByType, integralByType and listData all use the same BoardSearchDTO flattening and the
     * tenant and user headers. They differ only in the look/board path segment and the element
     * type they parse.
     */
    @Override
    public List<GarbageLmByTypeDTO> countByType(String tenantId, String userId, BoardSearchDTO boardSearchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/look/board/countByType", JSON.parseObject(JSON.toJSONString(boardSearchDTO)), String.class, httpHeaders);
        RestResultDto<List<GarbageLmByTypeDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<GarbageLmByTypeDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The only dashboard call here that takes no search DTO. It returns a single
     * ThrowAreaStatisticDTO rather than a list.
     */
    @Override
    public ThrowAreaStatisticDTO throwInfoStatistic(String tenantId, String userId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // There is no form body. The tenant and user headers are the only inputs.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/look/board/throwInfoStatistic", null, String.class, httpHeaders);
        RestResultDto<ThrowAreaStatisticDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<ThrowAreaStatisticDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same request shape as countByType, sent to look/board/integralByType and parsed into
     * IntegralStatisticDTO elements.
     */
    @Override
    public List<IntegralStatisticDTO> integralByType(String tenantId, String userId, BoardSearchDTO boardSearchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/look/board/integralByType", JSON.parseObject(JSON.toJSONString(boardSearchDTO)), String.class, httpHeaders);
        RestResultDto<List<IntegralStatisticDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IntegralStatisticDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same request shape as countByType, sent to look/board/listData and parsed into
     * IntegralStatisticListDTO elements.
     */
    @Override
    public List<IntegralStatisticListDTO> listData(String tenantId, String userId, BoardSearchDTO boardSearchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/look/board/listData", JSON.parseObject(JSON.toJSONString(boardSearchDTO)), String.class, httpHeaders);
        RestResultDto<List<IntegralStatisticListDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IntegralStatisticListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * lastSynTime is sent exactly as the caller formats it. Nothing here parses or checks it, so
     * the string has to match what the endpoint expects.
     */
    @Override
    public List<SjztThrowDayDataVO> getSynThrowDayList(String tenantId, String lastSynTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("lastSynTime", lastSynTime);
        // This is a GET, so lastSynTime travels as a query parameter.
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throw/record/day/getSynList", parameter, String.class, httpHeaders);
        RestResultDto<List<SjztThrowDayDataVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SjztThrowDayDataVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Pages the same day-level throw data as getSynThrowDayList, but the page criteria come from
     * the search DTO's fields instead of a single lastSynTime.
     */
    @Override
    public DataStore<SjztThrowDayDataVO> getSynThrowDayPage(String tenantId, SjztThrowDayDataSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The search DTO is handed to postForm as it is, not first converted to a JSONObject as in
        // the list methods above.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/throw/record/day/getSynPage", searchDTO, String.class, httpHeaders);
        RestResultDto<DataStore<SjztThrowDayDataVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<SjztThrowDayDataVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Builds a form with exactly seven keys. For example, page 1 and pageSize 20 with only
     * startTime set send startTime plus page=1 and pageSize=20, while endTime, createTimeGt,
     * updateTimeGt and evaluationCode are still put in the map with null values.
     */
    @Override
    public DataStore<ThrowRecordDetailDTO> pageThrowRecord(String tenantId, String startTime, String endTime, String evaluationCode, String createTimeGt, String updateTimeGt, Integer page, Integer pageSize) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("startTime", startTime);
        parameter.put("endTime", endTime);
        parameter.put("createTimeGt", createTimeGt);
        parameter.put("updateTimeGt", updateTimeGt);
        parameter.put("evaluationCode", evaluationCode);
        parameter.put("page", page);
        // This endpoint takes "pageSize", not the "size" key used by personPage.
        parameter.put("pageSize", pageSize);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/trow/record/detail/page", parameter, String.class, httpHeaders);
        RestResultDto<DataStore<ThrowRecordDetailDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<ThrowRecordDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Mirrors getSynThrowDayList for violation days, with the same single lastSynTime key but a
     * different verb.
     */
    @Override
    public List<SjztViolationDayVO> getSynViolationDay(String tenantId, String lastSynTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("lastSynTime", lastSynTime);
        // This one is sent as a form POST, while getSynThrowDayList sends its lastSynTime as a GET
        // query parameter. Each verb has to match what its path accepts.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/violation/day/getSynList", parameter, String.class, httpHeaders);
        RestResultDto<List<SjztViolationDayVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SjztViolationDayVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Pages violation days with the criteria carried in SjztViolationDaySearchDTO's fields.
     */
    @Override
    public DataStore<SjztViolationDayVO> getSynViolationDayPage(String tenantId, SjztViolationDaySearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The search DTO is passed to postForm directly, as in getSynThrowDayPage.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/violation/day/getSynPage", searchDTO, String.class, httpHeaders);
        RestResultDto<DataStore<SjztViolationDayVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<SjztViolationDayVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Triggers a recount for one household with a form POST. The reply is typed Void and nothing
     * is returned, so only the handling step reaches the caller.
     */
    @Override
    public void syncSpotCheckNum(String tenantId, String householdId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("householdId", householdId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/household/syncSpotCheckNum", parameter, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same shape as syncSpotCheckNum, with the same single householdId key. Only the final path
     * segment differs.
     */
    @Override
    public void syncEducationNum(String tenantId, String householdId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("householdId", householdId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/household/syncEducationNum", parameter, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * The Set of config keys has no defined order, so the order of the repeated query values is
     * not fixed. An empty Set still sends the request.
     */
    @Override
    public List<SystemConfigDTO> getThrowParamConfig(String tenantId, Set<String> configKeys) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("configKeys", configKeys);
        // This is a GET carrying a Set as the configKeys parameter. The path puts systemConfig
        // before sdk, unlike most paths in this class.
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/systemConfig/sdk/getThrowParamConfig", parameter, String.class, httpHeaders);
        RestResultDto<List<SystemConfigDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SystemConfigDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Despite the generic name, this lists equipment. The search DTO is flattened through fastjson
     * into form fields, as in throwPointList.
     */
    @Override
    public List<EquipmentDTO> list(String tenantId, EquipmentSearchDTO equipmentSearchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/equipment/list",JSON.parseObject(JSON.toJSONString(equipmentSearchDTO)) ,String.class, httpHeaders);
        RestResultDto<List<EquipmentDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<EquipmentDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Integer actionNum(String tenantId, String startTime, String endTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        // The parameters are filled in before the SDK header is added. The order doesn't matter
        // because the headers are only read when the request is sent.
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("startTime", startTime);
        parameter.put("endTime", endTime);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/action/actionNum", parameter, String.class, httpHeaders);
        RestResultDto<Integer> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Integer>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Uses the same GET with a startTime and endTime query as actionNum, sent to a volunteer
     * action record path, and returns the parsed list.
     */
    @Override
    public List<VolunteerActionRecordDTO> volunteerActionRecordList(String tenantId,
                                                                 String startTime, String endTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("startTime", startTime);
        parameter.put("endTime", endTime);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/volunteer/actionrecord/volunteerActionRecordList", parameter, String.class, httpHeaders);
        RestResultDto<List<VolunteerActionRecordDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<VolunteerActionRecordDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * year is taken as a String and sent unchanged next to divisionId as form fields. No format or
     * range check is done here.
     */
    @Override
    public List<CommunityTotalConfigDTO> communityTotalConfigList(String tenantId, String year, String divisionId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("year", year);
        parameter.put("divisionId", divisionId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/communityTotalConfig/list", parameter, String.class, httpHeaders);
        RestResultDto<List<CommunityTotalConfigDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommunityTotalConfigDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Unlike residentList and throwPointList, the search DTO goes to postForm without a JSONObject
     * conversion, so turning its fields into form pairs is left to the transport.
     */
    @Override
    public List<ViolationRecordDetailDTO> getViolationList(String tenantId, ViolationRecordDetailSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/violation/detail/getList", searchDTO, String.class, httpHeaders);
        RestResultDto<List<ViolationRecordDetailDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<ViolationRecordDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * This posts to the same integralRecord/list path as the ids-based overload above. That
     * overload sends a single "ids" field, while this one sends the search DTO's fields.
     */
    @Override
    public List<IntegralRecordDTO> integralRecordList(String tenantId, IntegralRecordSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is handed to postForm directly, so the fields sent come from
        // RestTemplateComponent's handling of IntegralRecordSearchDTO rather than from fastjson
        // flattening.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/integralRecord/list", searchDTO, String.class, httpHeaders);
        RestResultDto<List<IntegralRecordDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IntegralRecordDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends throwPointId as a GET query parameter and returns the supervisor ids as plain strings,
     * not full SupervisorDTO objects.
     */
    @Override
    public List<String> listSupervisorIdByThrowPointId(String tenantId, String throwPointId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("throwPointId", throwPointId);
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/supervisor/listSupervisorIdByThrowPointId", parameter, String.class, httpHeaders);
        RestResultDto<List<String>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The search DTO is passed to postForm as it is, with only the tenant header for scope.
     */
    @Override
    public List<SupervisorDTO> supervisorList(String tenantId, SupervisorSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/supervisor/list", searchDTO, String.class, httpHeaders);
        RestResultDto<List<SupervisorDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SupervisorDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * startTime and endTime go as query parameters unchanged. Any date format or ordering check
     * between them is not done here.
     */
    @Override
    public List<SjztPersonLoginDayDataVO> getSyncPersonLoginDayDataList(String tenantId, String startTime, String endTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("startTime", startTime);
        parameter.put("endTime", endTime);
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/getSyncPersonLoginDayDataList", parameter, String.class, httpHeaders);
        RestResultDto<List<SjztPersonLoginDayDataVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SjztPersonLoginDayDataVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Looks up one IntegralConfigItemActionDTO by actionType through a GET query. A null data
     * field is returned as null.
     */
    @Override
    public IntegralConfigItemActionDTO getIntegralConfigItemActionByActionType(String tenantId, String actionType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("actionType", actionType);
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/integralConfigItemAction/getIntegralConfigItemActionByActionType", parameter, String.class, httpHeaders);
        RestResultDto<IntegralConfigItemActionDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<IntegralConfigItemActionDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Because this is a GET, the phone number is carried in the request URL as a query parameter
     * rather than in a body.
     */
    @Override
    public PersonDTO getPersonByPhone(String tenantId, String phone) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("phone", phone);
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/getByPhone", parameter, String.class, httpHeaders);
        RestResultDto<PersonDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<PersonDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair.
     */
    @Override
    public void saveOrUpdateSupervisor(SupervisorSaveDTO supervisorSaveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is posted directly, and the Void-typed reply is only checked, never returned.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/supervisor/saveOrUpdate", supervisorSaveDTO, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Posts to the same integralRecord/save path as integralRecordSave, but with no tenant header
     * and the DTO passed as it is. The String payload is checked and then dropped.
     */
    @Override
    public void saveIntegralRecord(IntegralRecordSaveDTO integralRecordSaveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/integralRecord/save", integralRecordSaveDTO, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair.
     */
    @Override
    public void saveOrUpdatePerson(PersonDTO personDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posted directly with only the SDK header pair. The reply is checked and nothing is
        // returned.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/person/saveOrUpdate", personDTO, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair.
     */
    @Override
    public void saveOrUpdateResident(ResidentSaveDTO residentSaveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same pattern as saveOrUpdatePerson, on the sdk/resident/saveOrUpdate path.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/resident/saveOrUpdate", residentSaveDTO, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * The DTO is posted directly as JSON along with the tenant header. The Void reply is only
     * checked by the handling step.
     */
    @Override
    public void saveMessagePushRecordForEducate(@NotBlank String tenantId, @Validated MessagePushRecordForEducateSaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/messagePushRecord//sdk/saveForEducate", saveDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same shape as saveMessagePushRecordForEducate, posted to
     * messagePushRecord/sdk/saveForThrowAberrant with its own DTO type.
     */
    @Override
    public void saveForThrowAberrant(@NotBlank String tenantId, @Validated MessagePushRecordForThrowAberrantSaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/messagePushRecord/sdk/saveForThrowAberrant", saveDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Sums throw records by garbage type for the tenant and returns the parsed list of per-type
     * rows.
     */
    @Override
    public List<ThrowRecordStatisticsSumByGarbageTypeVO> throwRecordSumByGarbageType(String tenantId, ThrowRecordStatisticsCommonSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This is a GET, so the search DTO is handed to restTemplateComponent.get as the source of
        // its query parameters.
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/throw/record/statistics/sdk/sumByGarbageType", searchDTO, String.class, httpHeaders);
        RestResultDto<List<ThrowRecordStatisticsSumByGarbageTypeVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<ThrowRecordStatisticsSumByGarbageTypeVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Uses the same GET and search DTO as throwRecordSumByGarbageType, but calls
     * sumByAreaAndGarbageType and parses rows broken down by area as well as type.
     */
    @Override
    public List<ThrowRecordStatisticsSumByAreaAndGarbageTypeVO> throwRecordSumByAreaAndGarbageType(String tenantId, ThrowRecordStatisticsCommonSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/throw/record/statistics/sdk/sumByAreaAndGarbageType", searchDTO, String.class, httpHeaders);
        RestResultDto<List<ThrowRecordStatisticsSumByAreaAndGarbageTypeVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<ThrowRecordStatisticsSumByAreaAndGarbageTypeVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair.
     */
    @Override
    public void saveOrUpdateEquipment(EquipmentDTO equipmentDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posted directly with only the SDK header pair. Only the handling step affects the
        // caller.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/equipment/saveOrUpdate", equipmentDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Pages resident integral sums. The paging and filter values travel inside the search DTO,
     * which the GET turns into query parameters.
     */
    @Override
    public DataStore<ResidentIntegralSumStatisticsVO> sumStatisticsPage(String tenantId, String userId, ResidentIntegralSumStatisticsSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY,userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This is a GET with the DTO as the parameter source. The tenantId and userId go as
        // headers.
        String result = restTemplateComponent.get(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/residentIntegralStatistics/sdk/sumStatisticsPage", searchDTO, String.class, httpHeaders);

        RestResultDto<DataStore<ResidentIntegralSumStatisticsVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<ResidentIntegralSumStatisticsVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();

    }

    /**
     * divisionId and queryDate are sent as form fields unchanged. queryDate is a String, so its
     * format is whatever the caller supplies.
     */
    @Override
    public List<ClockStatisticRecordDTO> clockStatisticRecordList(String tenantId, String userId, String divisionId, String queryDate) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameter = Maps.newHashMap();
        parameter.put("divisionId", divisionId);
        parameter.put("queryDate", queryDate);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/sdk/clockRecord/statisticList", parameter, String.class, httpHeaders);
        RestResultDto<List<ClockStatisticRecordDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<ClockStatisticRecordDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();    }

    /**
     * Accepts any Collection, so a List can carry duplicate ids into the JSON array, while a Set
     * cannot. An empty collection still sends a request.
     */
    @Override
    public void deleteEquipment(String tenantId, Collection<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The ids are sent as a JSON array body together with the tenant header.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/equipment/sdk/delete", ids, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * This sends no tenantId header. The String payload of the response is parsed but not
     * returned.
     */
    @Override
    public void saveResident(ResidentHouseholdSaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This uses the resident/sdk/save path and a ResidentHouseholdSaveDTO, separate from
        // saveOrUpdateResident's sdk/resident/saveOrUpdate path and DTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/resident/sdk/save", saveDTO, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * This sends no tenantId header, only the configured SDK header pair.
     */
    @Override
    public void updateResident(ResidentHouseholdSaveDTO updateDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Shares ResidentHouseholdSaveDTO with saveResident but posts to resident/sdk/update. The
        // reply is typed Void.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/resident/sdk/update", updateDTO, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }



    /**
     * Sends the tenant and user headers, and passes the search DTO to postForm without converting
     * it. Returns the parsed fault record list as it is.
     */
    @Override
    public List<FaultRecordDTO> faultRecordList(String tenantId, String userId, FaultRecordSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/fault/record/sdk/list", searchDTO, String.class, httpHeaders);

        RestResultDto<List<FaultRecordDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<FaultRecordDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Posts the fault record as JSON under the tenant header. The Void reply is only checked.
     */
    @Override
    public void saveFaultRecord(String tenantId, FaultRecordSaveDTO faultRecordSaveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/fault/record/sdk/save", faultRecordSaveDTO, String.class, httpHeaders);

        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Posts to overflowRecord/sdk/saveOrUpdate under the tenant header, with the same check-only
     * handling as saveFaultRecord.
     */
    @Override
    public void saveOverflowRecord(String tenantId, OverflowRecordSaveDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjfljcUrl() + "/cloud/ljfljc/api/v101/overflowRecord/sdk/saveOrUpdate", dto, String.class, httpHeaders);

        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }
}
