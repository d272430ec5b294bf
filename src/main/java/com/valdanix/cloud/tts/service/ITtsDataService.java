/*
 * Declares the scheduler's persistence operations for tasks and their cron, execution history,
 * groups, executor registrations and fix registrations. Most lookups take an id. The paged queries
 * take pageIndex, pageSize and a sort string and return a Map, and all but the history query take
 * a filter string. The history handle update takes the values a HandleCallbackParam carries. Only
 * the fix-registration methods name VortexException in their throws clause.
 */
package com.valdanix.cloud.tts.service;

import com.valdanix.cloud.tts.dto.biz.ScheduleGroupDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleRegistryDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskExecuteHistoryDTO;
import com.valdanix.cloud.tts.dto.filter.ScheduleTaskExecuteHistoryFilterDTO;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 描述：TTS数据服务：任务、执行记录、分组与执行器注册的读写；失败时抛出 VortexException
 * </pre>
 */
public interface ITtsDataService {

    ScheduleTaskDTO findScheduleTaskById(String id);

    void saveScheduleTask(ScheduleTaskDTO scheduleTaskDTO);

    void updateScheduleTask(ScheduleTaskDTO scheduleTaskDTO);

    void saveOrUpdateScheduleTask(ScheduleTaskDTO scheduleTaskDTO);

    void updateScheduleTaskCron(String id, String cronExpression);

    void deleteScheduleTask(String id);

    /**
     * 描述：保存执行记录，返回记录ID
     */
    String saveScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO);

    ScheduleTaskExecuteHistoryDTO findScheduleTaskHistoryById(String id);

    /**
     * The keys of the returned Map are left to the implementation; this interface fixes only the
     * parameters.
     */
    Map<String, Object> findTaskPageByFilter(int pageIndex, int pageSize, String searchFilterStr, String sortStr);

    List<ScheduleTaskDTO> findTaskByFilter(String searchFilterStr);

    void updateScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO);

    /**
     * Records the trigger outcome of one history row: the executor address plus a code and a
     * message.
     */
    void updateScheduleTaskHistoryTrigger(String id, String executorAddress, int triggerCode, String triggerMsg);

    /**
     * Matches HandleCallbackParam: its three dates, plus a code and message from its ReturnT;
     * taskStatus is passed separately.
     */
    void updateScheduleTaskHistoryHandle(String id, int taskStatus, Date handlerClientReceiveTime, Date handlerStartTime,
            Date handlerEndTime, int handleCode, String handleMsg);

    void increaseHandleRetryNum(String id);

    void saveOrUpdateScheduleTaskFixReg(String dataType, String reason, String businessId, String businessCode, Date fixTime)
            throws VortexException;

    List<String> findNeedFixDate(String dataType, String taskId) throws VortexException;

    void saveOrUpdateScheduleTaskFixRegSignature(String dataType, String dateFlag, String taskId, String taskCode)
            throws VortexException;

    List<Map<String, Object>> findNeedFixData(String dataType, String taskId) throws VortexException;

    ScheduleGroupDTO findScheduleGroupById(String id);

    ScheduleGroupDTO findScheduleGroupByAppName(String appName);

    void saveScheduleGroup(ScheduleGroupDTO scheduleGroup);

    void updateScheduleGroup(ScheduleGroupDTO scheduleGroup);

    void saveOrUpdateScheduleGroup(ScheduleGroupDTO scheduleGroupDTO);

    List<ScheduleGroupDTO> findScheduleGroupByAddressType(int addressType);

    void deleteScheduleGroupById(String id);

    Map<String, Object> findGroupPageByFilter(int pageIndex, int pageSize, String searchFilterStr, String sortStr);

    List<ScheduleGroupDTO> findGroupByFilter(String searchFilterStr);

    ScheduleRegistryDTO findScheduleRegistryById(String id);

    /**
     * timeout is an int with no unit stated here, and findScheduleRegistryListByTimeout takes the
     * same kind of value.
     */
    void deleteDeadScheduleRegistry(int timeout);

    List<ScheduleRegistryDTO> findScheduleRegistryListByTimeout(int timeout);

    /**
     * Takes the same three values as ITtsCloudApiService.registry, which RegistryExecutorThread
     * fills with EXECUTOR, the application name and ip:port.
     */
    void saveOrUpdateScheduleRegistry(String registryGroup, String registryKey, String registryValue);

    void deleteScheduleRegistry(String registryGroup, String registryKey, String registryValue);

    Map<String, Object> findScheduleRegistryPageByFilter(int pageIndex, int pageSize, String searchFilterStr, String sortStr);

    Map<String, Object> findScheduleHisPageByFilter(int pageIndex, int pageSize, ScheduleTaskExecuteHistoryFilterDTO filter,
            String sortStr);

    /**
     * size bounds the requested list, which holds the same history DTO type that
     * saveScheduleTaskHistory stores.
     */
    List<ScheduleTaskExecuteHistoryDTO> findNotSend(int size);
}
