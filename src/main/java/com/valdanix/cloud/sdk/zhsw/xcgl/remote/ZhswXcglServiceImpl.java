/*
 * Forwards patrol-management queries and updates to a remote HTTP service and turns its JSON
 * replies into typed SDK objects. Every method follows one pattern: it builds HttpHeaders with a
 * tenant id, sometimes a user id, and a configured SDK key/value pair. It then sends the DTO by
 * GET, JSON POST or form POST to a path appended to vortexUrlConfig.getZhswXcgl(), always asking
 * for the raw response as a String. It parses that String with fastjson into a RestResultDto of
 * the expected type and hands it to RestResultUtil.handleRestResult with ERROR_MESSAGE_PREFIX
 * before reading its data. The only state is the injected beans, so the methods are independent
 * and need no call order.
 */
package com.valdanix.cloud.sdk.zhsw.xcgl.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.BusinessTypeInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.BusinessTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectListSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeStandardInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeStandardQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectYwSizeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.MaintainTaskObjectStandardInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.MaintainTaskObjectStandardInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.MaintainTaskObjectStandardUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStandardInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStandardInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStatisticsByFacilityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStatisticsByFacilityResponseDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolTaskFormStaticsDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolTaskFormStaticsQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskConfigPageVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskConfigSaveOrUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskConfigSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskDetailSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskDetailVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectGpsQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectGpsVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectPageVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectStandardByConfigDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectStandardByConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectStandardStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskPageVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskRecordPageSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.ZhswPageVO;
import com.valdanix.cloud.sdk.api.service.IZhswXcglService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/***
 * 智慧水务巡查管理服务接口
 *
 */
@Service
public class ZhswXcglServiceImpl implements IZhswXcglService {

    /**
     * Passed to RestResultUtil.handleRestResult by every method, so all results from this class
     * are handled under one shared prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "ZHSW_XCGL服务调用失败！";

    /**
     * Supplies the base address for every endpoint. Each path literal begins with "/" and is
     * joined by plain string concatenation, so a base ending in "/" would produce a doubled slash.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Its header key and value are added to every request, after the tenant header and after the
     * user header where one is sent.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Carries all outgoing calls. Each method requests String.class so that fastjson, not the
     * component, does the generic typed parse.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Header name for the tenant id. Every method sends it, taking the value from either the DTO
     * or an explicit tenantId parameter.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";
    /**
     * Header name for the user id. Only the methods that have a user id in their DTO or parameters
     * add it: jobObjectPage, jobObjectList, taskConfigSaveOrUpdate, taskRecordPage, taskRecordList
     * and taskStatistics.
     */
    private static final String USER_HEADER_KEY = "userId";

    /**
     * Sends the query as a JSON body and returns the server's data list as it was parsed, with no
     * paging wrapper.
     */
    @Override
    public List<JobObjectTypeInfoVO> jobObjectTypeList(JobObjectTypeQueryDTO queryDTO) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        // HttpHeaders.add appends rather than replaces, so if the configured SDK key were also
        // "tenantId", both values would travel under that name.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/jobObjectType/sdk/list", queryDTO, String.class, httpHeaders);

        // The anonymous TypeReference subclass keeps the full generic type at runtime, so fastjson
        // builds JobObjectTypeInfoVO elements rather than generic JSON objects inside the list.
        RestResultDto<List<JobObjectTypeInfoVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<JobObjectTypeInfoVO>>>() {
        });
        // The result goes through handleRestResult before getData() is read, so the returned value
        // comes only from a response that has passed this step.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);

        return restResultDto.getData();
    }

    /**
     * Paged variant of the job-object query. It sends tenant and user headers with a GET and
     * rewraps the server's page object as a DataStore.
     */
    @Override
    public DataStore<JobObjectInfoVO> jobObjectPage(JobObjectListSearchDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        httpHeaders.add(USER_HEADER_KEY, queryDTO.getUserId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/jobObject/sdk/page", queryDTO, String.class, httpHeaders);

        RestResultDto<ZhswPageVO<JobObjectInfoVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<ZhswPageVO<JobObjectInfoVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Copies the server page's total and current records into a DataStore. For example, a
        // reply with total 42 and a page of 10 records yields DataStore(42, those 10 records).
        return new DataStore<>(restResultDto.getData().getTotal(), restResultDto.getData().getRecords());
    }

    /**
     * Same DTO and headers as jobObjectPage, but it calls the list endpoint and returns the bare
     * list without total or paging.
     */
    @Override
    public List<JobObjectInfoVO> jobObjectList(JobObjectListSearchDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        httpHeaders.add(USER_HEADER_KEY, queryDTO.getUserId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/jobObject/sdk/list", queryDTO, String.class, httpHeaders);

        RestResultDto<List<JobObjectInfoVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<JobObjectInfoVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends the standards query as a form POST instead of JSON and returns the parsed list
     * directly.
     */
    @Override
    public List<JobObjectTypeStandardInfoVO> jobObjectTypeStandardList(JobObjectTypeStandardQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/jobObjectTypeStandard/sdk/list", queryDTO, String.class, httpHeaders);

        RestResultDto<List<JobObjectTypeStandardInfoVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<JobObjectTypeStandardInfoVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Fills in paging defaults on the caller's own DTO, then fetches a page of task objects by
     * GET.
     */
    @Override
    public DataStore<TaskObjectPageVO> taskObjectPage(TaskRecordPageSearchDTO queryDTO) {
        // The defaults are written into the DTO passed in, so after the call the caller sees page
        // 0 and size 10 wherever they were null.
        if (null == queryDTO.getPage()) {
            queryDTO.setPage(0);
        }
        if (null == queryDTO.getSize()) {
            queryDTO.setSize(10);
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO sent here already has its page and size set by the steps above.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObject/sdk/page", queryDTO, String.class, httpHeaders);
        RestResultDto<ZhswPageVO<TaskObjectPageVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<ZhswPageVO<TaskObjectPageVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Converts the page wrapper into a DataStore of total and records, as jobObjectPage does.
        return new DataStore<>(restResultDto.getData().getTotal(), restResultDto.getData().getRecords());
    }

    /**
     * Takes the same DTO type as taskObjectPage but applies no page or size defaults and returns
     * the plain list.
     */
    @Override
    public List<TaskObjectPageVO> taskObjectList(TaskRecordPageSearchDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObject/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<TaskObjectPageVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<TaskObjectPageVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Applies the same page and size defaults as taskObjectPage, then also sets a one-based
     * current page before fetching task configurations by GET.
     */
    @Override
    public DataStore<TaskConfigPageVO> taskConfigPage(TaskConfigSearchDTO queryDTO) {
        if (null == queryDTO.getPage()) {
            queryDTO.setPage(0);
        }
        if (null == queryDTO.getSize()) {
            queryDTO.setSize(10);
        }
        // Turns the zero-based page into a one-based current value, so page 0 becomes current 1
        // and page 2 becomes current 3. This must follow the null defaulting: a null page would
        // fail on unboxing when 1 is added.
        queryDTO.setCurrent(queryDTO.getPage()+1);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskConfig/sdk/page", queryDTO, String.class, httpHeaders);
        RestResultDto<ZhswPageVO<TaskConfigPageVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<ZhswPageVO<TaskConfigPageVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return new DataStore<>(restResultDto.getData().getTotal(), restResultDto.getData().getRecords());
    }

    /**
     * Saves or updates a task configuration as a JSON body, with both tenant and user headers
     * taken from the DTO. It returns the String data the server sends back.
     */
    @Override
    public String taskConfigSaveOrUpdate(TaskConfigSaveOrUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, dto.getTenantId());
        httpHeaders.add(USER_HEADER_KEY, dto.getUserId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskConfig/sdk/saveOrUpdate", dto, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Takes tenant and user ids as explicit parameters rather than from the DTO and sends the
     * search as a form POST. Unlike taskObjectPage, it sets no paging defaults on the same DTO
     * type.
     */
    @Override
    public DataStore<TaskPageVO> taskRecordPage(String tenantId, String userId, TaskRecordPageSearchDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskRecord/sdk/page", search, String.class, httpHeaders);
        RestResultDto<ZhswPageVO<TaskPageVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<ZhswPageVO<TaskPageVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Converts the server page into a DataStore, carrying the total alongside only the records
        // of this page.
        return new DataStore<>(restResultDto.getData().getTotal(), restResultDto.getData().getRecords());
    }

    /**
     * Same headers, DTO and form POST as taskRecordPage, but it targets the list endpoint and
     * returns all matching records as a plain list.
     */
    @Override
    public List<TaskPageVO> taskRecordList(String tenantId, String userId, TaskRecordPageSearchDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskRecord/sdk/list", search, String.class, httpHeaders);
        RestResultDto<List<TaskPageVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<TaskPageVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();    }

    /**
     * Fetches one task record's detail by form POST. Only the tenant header is sent, from the
     * explicit tenantId parameter.
     */
    @Override
    public TaskDetailVO taskRecordDetail(String tenantId, TaskDetailSearchDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskRecord/sdk/detail", search, String.class, httpHeaders);
        RestResultDto<TaskDetailVO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<TaskDetailVO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Lists business types with a GET, taking the tenant header from the search DTO.
     */
    @Override
    public List<BusinessTypeInfoVO> businessTypeList(BusinessTypeSearchDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, search.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/businessType/sdk/list", search, String.class, httpHeaders);
        RestResultDto<List<BusinessTypeInfoVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<BusinessTypeInfoVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Requests per-facility patrol statistics by form POST. Its path sits under patrolStatistics
     * without the sdk segment the other endpoints use.
     */
    @Override
    public List<PatrolStatisticsByFacilityResponseDTO> statisticsByFacilityIds(PatrolStatisticsByFacilityQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/patrolStatistics/statisticsByFacilityIds", query, String.class, httpHeaders);
        RestResultDto<List<PatrolStatisticsByFacilityResponseDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<PatrolStatisticsByFacilityResponseDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Reads maintenance-standard info for a task object by form POST. The returned type is the
     * same one putMaintainFormData accepts.
     */
    @Override
    public MaintainTaskObjectStandardInfoDTO getMaintainTaskObjectStandardInfo(MaintainTaskObjectStandardInfoSearchDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObject/sdk/getMaintainTaskObjectStandardInfo", query, String.class, httpHeaders);
        RestResultDto<MaintainTaskObjectStandardInfoDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<MaintainTaskObjectStandardInfoDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends maintenance form data as a JSON body, with the tenant taken from the DTO itself, and
     * returns the server's String data.
     */
    @Override
    public String putMaintainFormData(MaintainTaskObjectStandardInfoDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObject/sdk/putMaintainFormData", query, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Updates a standard value through a JSON POST. The boxed Boolean is returned exactly as
     * parsed, so it can be null if the reply carries no data.
     */
    @Override
    public Boolean updateStandardValue(MaintainTaskObjectStandardUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObject/sdk/updateStandardValue", dto, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Posts the query as JSON and returns the parsed map of String keys to Integer counts, with
     * keys exactly as the server sends them.
     */
    @Override
    public Map<String, Integer> jobObjectYwSize(JobObjectYwSizeQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObjectStandard/sdk/jobObjectYwSize", query, String.class, httpHeaders);
        RestResultDto<Map<String, Integer>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, Integer>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Posts maintenance statistics criteria as JSON. The reply is parsed into the nested
     * TaskObjectStandardStatisticsSumDTO type, which the TypeReference must name in full to keep
     * the element type.
     */
    @Override
    public List<TaskObjectStandardStatisticsDTO.TaskObjectStandardStatisticsSumDTO> maintainStatistics(TaskObjectStandardStatisticsDTO query){
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObjectStandard/sdk/maintainStatistics", query, String.class, httpHeaders);
        RestResultDto<List<TaskObjectStandardStatisticsDTO.TaskObjectStandardStatisticsSumDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<TaskObjectStandardStatisticsDTO.TaskObjectStandardStatisticsSumDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Fetches task form statistics by form POST, taking the tenant from the query DTO.
     */
    @Override
    public List<PatrolTaskFormStaticsDTO> taskFormStatics(PatrolTaskFormStaticsQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/summary/sdk/taskFormStatics", query, String.class, httpHeaders);
        RestResultDto<List<PatrolTaskFormStaticsDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<PatrolTaskFormStaticsDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }


    /**
     * Fetches GPS data for task objects by form POST. The tenant comes from the explicit
     * parameter, not from the query object.
     */
    @Override
    public TaskObjectGpsVO getTaskObjectGpsData(String tenantId, TaskObjectGpsQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskRecord/sdk/getTaskObjectGpsData", query, String.class, httpHeaders);
        RestResultDto<TaskObjectGpsVO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<TaskObjectGpsVO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Looks up task object standards by configuration through a form POST, with the tenant passed
     * separately from the query.
     */
    @Override
    public TaskObjectStandardByConfigDTO getByConfig(String tenantId, TaskObjectStandardByConfigQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskObjectStandard/sdk/getByConfig", query, String.class, httpHeaders);
        RestResultDto<TaskObjectStandardByConfigDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<TaskObjectStandardByConfigDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Uses the same headers, DTO type and form POST style as taskRecordPage, but calls the
     * taskStatistics endpoint and returns a list of statistics entries.
     */
    @Override
    public List<TaskStatisticsDTO> taskStatistics(String tenantId, String userId, TaskRecordPageSearchDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/taskRecord/sdk/taskStatistics", search, String.class, httpHeaders);
        RestResultDto<List<TaskStatisticsDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<TaskStatisticsDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Retrieves patrol standard info for a task record with a GET, sending only the tenant and SDK
     * headers.
     */
    @Override
    public List<PatrolStandardInfoDTO> getStandardInfoByTaskRecordId(String tenantId, PatrolStandardInfoSearchDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswXcgl() + "/cloud/zhsw-xcgl/api/patrolConfig/standard/sdk/getByTaskRecordId", search, String.class, httpHeaders);
        RestResultDto<List<PatrolStandardInfoDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<PatrolStandardInfoDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
