/*
 * Forwards workflow operations (model save and deploy, process instance lifecycle and paging, task
 * completion, transfer and lookup) to a remote flowable service over HTTP. Every method follows
 * the same path: it builds a fresh HttpHeaders with the configured SDK header pair and, for some
 * calls, tenant or user ids. It then calls RestTemplateComponent on the flowable base URL from
 * VortexUrlConfig joined with a fixed path, reads the reply as a String, and parses it with
 * fastjson into a RestResultDto of the expected type. Each result goes through
 * RestResultUtil.handleRestResult with the shared message prefix before its data, if any, is
 * returned; no state is kept between calls.
 */
package com.valdanix.cloud.sdk.flowable.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.flowable.AddMultiInstanceExecutionDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.FormPropertyDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ModelDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ProcessInstanceDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ProcessInstanceDetailDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ProcessInstancePageDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ProcessInstanceQueryDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ProcessInstanceStartDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.ProcessInstanceUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.TaskInstanceCompleteDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.TaskInstanceDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.TaskInstanceTransferDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.UserTaskDTO;
import com.valdanix.cloud.sdk.api.service.IFlowableService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Spring service bean implementing IFlowableService; its only fields are constants and the three
 * injected collaborators.
 */
@Service
public class FlowableServiceImpl implements IFlowableService {

    /**
     * Passed as the message prefix to every handleRestResult call in this class, so all remote
     * failures share one prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX="流程服务调用失败！";

    /**
     * Header name for the tenant id; only saveOrUpdateModel, start, update and the four page and
     * task-list methods send it as a header.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";

    /**
     * Header name for the user id, sent by complete, the four page methods and
     * listAllTaskWithUnDone.
     */
    private static final String USER_HEADER_KEY = "userId";

    /**
     * Source of the flowable base URL, read through getRest().getUrl().getFlowable() on every call
     * and prefixed to each endpoint path.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the header key and value that are added to every outgoing request.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs the HTTP exchanges; each call here asks it for a String body, which this class
     * parses itself.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Sends the model as a JSON body; the tenant header is taken from the DTO's own tenantId
     * rather than from a parameter, and the saved model from the reply is returned.
     */
    @Override
    public ModelDTO saveOrUpdateModel(ModelDTO modelDTO) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(TENANT_HEADER_KEY,modelDTO.getTenantId());

        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/model/sdk/saveOrUpdate",modelDTO, String.class,httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson builds a
        // ModelDTO for data instead of a plain JSONObject.
        RestResultDto<ModelDTO> restResultDto= JSON.parseObject(result,new TypeReference<RestResultDto<ModelDTO>>(){});
        // Runs before getData so the reply envelope is checked first; data is read only if this
        // call returns normally.
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public void deployModel(String id) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> paramMap= Maps.newHashMap();
        paramMap.put("id",id);
        String result=restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/model/sdk/deploy",paramMap, String.class,httpHeaders);
        RestResultDto<Void> restResultDto= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(restResultDto,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public ProcessInstanceDTO start(String tenantId,ProcessInstanceStartDTO dto) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/start",JSON.parseObject(JSON.toJSONString(dto)), String.class,httpHeaders);
        RestResultDto<ProcessInstanceDTO> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<ProcessInstanceDTO>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public void update(String tenantId,ProcessInstanceUpdateDTO dto) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/update",JSON.parseObject(JSON.toJSONString(dto)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void complete(String userId,TaskInstanceCompleteDTO dto) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(USER_HEADER_KEY,userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/task/sdk/complete",JSON.parseObject(JSON.toJSONString(dto)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public ProcessInstanceDetailDTO get(String id) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> map= Maps.newHashMap();
        map.put("id",id);
        String result=restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/get",map, String.class,httpHeaders);
        RestResultDto<ProcessInstanceDetailDTO> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<ProcessInstanceDetailDTO>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public List<FormPropertyDTO> getFormByTaskId(String taskId) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> map= Maps.newHashMap();
        map.put("taskId",taskId);
        String result=restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/task/sdk/getFormByTaskId",map, String.class,httpHeaders);
        RestResultDto<List<FormPropertyDTO>> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<List<FormPropertyDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public void suspend(String tenantId,Set<String> ids) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> map= Maps.newHashMap();
        map.put("ids",ids);
        String result=restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/suspend",JSON.parseObject(JSON.toJSONString(map)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void active(String tenantId,Set<String> ids) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> map= Maps.newHashMap();
        map.put("ids",ids);
        String result=restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/active",JSON.parseObject(JSON.toJSONString(map)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void delete(Set<String> ids) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> map= Maps.newHashMap();
        map.put("ids",ids);
        String result=restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/delete",JSON.parseObject(JSON.toJSONString(map)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public DataStore<ProcessInstancePageDTO> pageByStarted(String tenantId, String userId, ProcessInstanceQueryDTO queryDTO) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(USER_HEADER_KEY,userId);
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                        "/cloud/flowable/processInstance/sdk/pageByStarted?page="+queryDTO.getPage()+"&size="+queryDTO.getSize(),
                JSON.parseObject(JSONObject.toJSONString(queryDTO)), String.class,httpHeaders);
        // Parsed as a DataStore of page rows so the returned object keeps its generic element
        // type.
        RestResultDto<DataStore<ProcessInstancePageDTO>> flowableResult= JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ProcessInstancePageDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public DataStore<ProcessInstancePageDTO> pageByUnfinished(String tenantId, String userId, ProcessInstanceQueryDTO queryDTO) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(USER_HEADER_KEY,userId);
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                        "/cloud/flowable/processInstance/sdk/pageByUnfinished?page="+queryDTO.getPage()+"&size="+queryDTO.getSize(),
                JSON.parseObject(JSONObject.toJSONString(queryDTO)), String.class,httpHeaders);
        RestResultDto<DataStore<ProcessInstancePageDTO>> flowableResult= JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ProcessInstancePageDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public DataStore<ProcessInstancePageDTO> pageByFinished(String tenantId, String userId, ProcessInstanceQueryDTO queryDTO) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(USER_HEADER_KEY,userId);
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                        "/cloud/flowable/processInstance/sdk/pageByFinished?page="+queryDTO.getPage()+"&size="+queryDTO.getSize(),
                JSON.parseObject(JSONObject.toJSONString(queryDTO)), String.class,httpHeaders);
        RestResultDto<DataStore<ProcessInstancePageDTO>> flowableResult= JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ProcessInstancePageDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public DataStore<ProcessInstancePageDTO> pageByTaskFinished(String tenantId, String userId, ProcessInstanceQueryDTO queryDTO) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(USER_HEADER_KEY,userId);
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                        "/cloud/flowable/processInstance/sdk/pageByTaskFinished?page="+queryDTO.getPage()+"&size="+queryDTO.getSize(),
                JSON.parseObject(JSONObject.toJSONString(queryDTO)), String.class,httpHeaders);
        RestResultDto<DataStore<ProcessInstancePageDTO>> flowableResult= JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ProcessInstancePageDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public void addMultiInstanceExecution(AddMultiInstanceExecutionDTO dto) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processInstance/sdk/addMultiInstanceExecution",JSON.parseObject(JSON.toJSONString(dto)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<UserTaskDTO> listUserTask(String tenantId, String processDefinitionKey, Integer version) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String,Object> map=Maps.newHashMap();
        map.put("tenantId",tenantId);
        map.put("processDefinitionKey",processDefinitionKey);
        map.put("version",version);
        String result=restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/processDefinition/sdk/listUserTask",map, String.class,httpHeaders);
        // The reply data is typed as a list of UserTaskDTO, which the caller receives directly
        // once the envelope check passes.
        RestResultDto<List<UserTaskDTO>> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<List<UserTaskDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }

    @Override
    public void transferTask(TaskInstanceTransferDTO dto) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/task/sdk/transfer",JSON.parseObject(JSON.toJSONString(dto)), String.class,httpHeaders);
        RestResultDto<Void> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<Void>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<TaskInstanceDTO> listAllTaskWithUnDone(String tenantId, String userId, Map<String, Object> vars) {
        HttpHeaders httpHeaders=new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(TENANT_HEADER_KEY,tenantId);
        httpHeaders.add(USER_HEADER_KEY,userId);
        // The process variables to match go as the JSON body.
        String result=restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getFlowable()+
                "/cloud/flowable/task/sdk/listAllTaskWithUnDone",vars, String.class,httpHeaders);
        // The parsed list is returned as the reply holds it, after the same envelope check as
        // every other call.
        RestResultDto<List<TaskInstanceDTO>> flowableResult= JSON.parseObject(result,new TypeReference<RestResultDto<List<TaskInstanceDTO>>>(){});
        RestResultUtil.handleRestResult(flowableResult,ERROR_MESSAGE_PREFIX);
        return flowableResult.getData();
    }
}
