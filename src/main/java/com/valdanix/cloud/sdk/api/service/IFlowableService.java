package com.valdanix.cloud.sdk.api.service;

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
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 流程引擎 相关操作
 *
 */
public interface IFlowableService {

    /**
     * 设计流程模型，如果已存在则更新
     * 如果key存在，且tenantId不同，则抛出异常
     *
     * @param modelDTO
     * @return
     */
    ModelDTO saveOrUpdateModel(ModelDTO modelDTO);

    /**
     * 部署流程模型
     *
     * @param modelId
     */
    void deployModel(String modelId);

    /**
     * 开启流程
     *
     * @param tenantId
     * @param instanceStartDTO
     * @return
     */
    ProcessInstanceDTO start(String tenantId, ProcessInstanceStartDTO instanceStartDTO);

    /**
     * 变更流程
     *
     * @param tenantId
     * @param instanceUpdateDTO
     */
    void update(String tenantId, ProcessInstanceUpdateDTO instanceUpdateDTO);

    /**
     * 完成流程实例
     *
     * @param userId
     * @param instanceCompleteDTO
     */
    void complete(String userId, TaskInstanceCompleteDTO instanceCompleteDTO);

    /**
     * 获取流程实例
     *
     * @param processId
     * @return
     */
    ProcessInstanceDetailDTO get(String processId);

    /**
     * 根据任务id获取表单
     *
     * @param taskId
     * @return
     */
    List<FormPropertyDTO> getFormByTaskId(String taskId);

    /**
     * 按批量的流程ids挂起流程实例
     *
     * @param tenantId
     * @param pids
     */
    void suspend(String tenantId, Set<String> pids);

    /**
     * 按批量的流程ids激活流程实例
     *
     * @param tenantId
     * @param pids
     */
    void active(String tenantId, Set<String> pids);

    /**
     * 按批量的流程ids删除流程实例
     *
     * @param pids
     */
    void delete(Set<String> pids);

    /**
     * 我发起的
     *
     * @param tenantId
     * @param userId
     * @param query
     * @return
     */
    DataStore<ProcessInstancePageDTO> pageByStarted(String tenantId, String userId, ProcessInstanceQueryDTO query);

    /**
     * 待办
     *
     * @param tenantId
     * @param userId
     * @param query
     * @return
     */
    DataStore<ProcessInstancePageDTO> pageByUnfinished(String tenantId, String userId, ProcessInstanceQueryDTO query);

    /**
     * 已办
     *
     * @param tenantId
     * @param userId
     * @param query
     * @return
     */
    DataStore<ProcessInstancePageDTO> pageByFinished(String tenantId, String userId, ProcessInstanceQueryDTO query);

    /**
     * 已参与
     *
     * @param tenantId
     * @param userId
     * @param query
     * @return
     */
    DataStore<ProcessInstancePageDTO> pageByTaskFinished(String tenantId, String userId, ProcessInstanceQueryDTO query);

    /**
     * 增加会签
     *
     * @param dto
     */
    void addMultiInstanceExecution(AddMultiInstanceExecutionDTO dto);

    /**
     * 用户任务列表
     *
     * @param tenantId
     * @param processDefinitionKey
     * @param version
     * @return
     */
    List<UserTaskDTO> listUserTask(String tenantId, String processDefinitionKey, Integer version);

    /**
     * 任务转办
     *
     * @param dto
     */
    void transferTask(TaskInstanceTransferDTO dto);

    /**
     * 根据流程状态查询所有未结束的任务列表
     *
     * @param tenantId
     * @param userId
     * @param vars
     * @return
     */
    List<TaskInstanceDTO> listAllTaskWithUnDone(String tenantId, String userId, Map<String, Object> vars);

}
