package com.valdanix.cloud.tts.dataservice.ui;

import com.valdanix.cloud.tts.dto.biz.ScheduleGroupDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleRegistryDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskExecuteHistoryDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 描述：TTS数据服务对应的API接口
 * </pre>
 */
public interface ITTSDataServiceAPIService {

    /**
     * 描述：根据分组编码获取任务列表
     *
     * @param taskGroupCode
     * @return
     */
    public RestResultDto<List<ScheduleTaskDTO>> findScheduleTaskByTaskGroupCode(String taskGroupCode);

    /**
     * 描述：根据ID获取任务信息
     *
     * @param id
     * @return
     */
    public RestResultDto<ScheduleTaskDTO> findScheduleTaskById(String id);

    /**
     * 描述：保存
     *
     * @param scheduleTaskDTO
     */
    public RestResultDto<String> saveScheduleTask(ScheduleTaskDTO scheduleTaskDTO);

    /**
     * 描述：修改
     *
     * @param scheduleTaskDTO
     * @return
     */
    public RestResultDto<String> updateScheduleTask(ScheduleTaskDTO scheduleTaskDTO);

    /**
     * 描述：保存或修改任务信息
     *
     * @param scheduleTaskDTO
     * @return
     */
    public RestResultDto<String> saveOrUpdateScheduleTask(ScheduleTaskDTO scheduleTaskDTO);

    /**
     * 描述：修改cron
     *
     * @param id
     * @param cronExpression
     * @return
     */
    public RestResultDto<String> updateScheduleTaskCron(String id, String cronExpression);

    /**
     * 描述：删除任务
     *
     * @param id
     * @return
     */
    public RestResultDto<String> deleteScheduleTask(String id);

    /**
     * 描述：保存调度历史
     *
     * @param scheduleTaskExecuteHistoryDTO
     * @return
     */
    public RestResultDto<String> saveScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO);

    /**
     * 描述：获取调度历史
     *
     * @param id
     * @return
     */
    public RestResultDto<ScheduleTaskExecuteHistoryDTO> findScheduleTaskHistoryById(String id);

    /**
     * 描述：根据条件分页获取任务
     *
     * @param pageIndex
     * @param pageSize
     * @param searchFilterStr
     * @param sortStr
     * @return
     */
    public RestResultDto<Map<String, Object>> findTaskPageByFilter(int pageIndex, int pageSize, String searchFilterStr,
            String sortStr);

    /**
     * 描述：根据条件获取符合条件的任务
     *
     * @param searchFilterStr
     * @return
     */
    public RestResultDto<List<ScheduleTaskDTO>> findTaskByFilter(String searchFilterStr);

    /**
     * 描述：更新调度历史
     *
     * @param scheduleTaskExecuteHistoryDTO
     * @return
     */
    public RestResultDto<String> updateScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO);

    /**
     * 描述：更新调度历史_触发器
     *
     * @param id
     * @param executorAddress
     * @param triggerCode
     * @param triggerMsg
     * @return
     */
    public RestResultDto<String> updateScheduleTaskHistoryTrigger(String id, String executorAddress, int triggerCode,
            String triggerMsg);

    /**
     * 描述：更新调度历史_执行
     *
     * @param id
     * @param taskStatus
     * @param handlerClientReceiveTime
     * @param handlerStartTime
     * @param handlerEndTime
     * @param handleCode
     * @param handleMsg
     * @return
     */
    public RestResultDto<String> updateScheduleTaskHistoryHandle(String id, int taskStatus,
            String handlerClientReceiveTime, String handlerStartTime, String handlerEndTime, int handleCode,
            String handleMsg);

    /**
     * 描述：保存或者更新补算调度注册表
     *
     * @param dataType
     * @param reason
     * @param businessId
     * @param businessCode
     * @param fixTime
     * @return
     */
    public RestResultDto<String> saveOrUpdateScheduleTaskFixReg(String dataType, String reason, String businessId,
            String businessCode, String fixTime);

    /**
     * 描述：补算调度变更
     *
     * @param dataType
     * @param dateFlag
     * @param taskId
     * @param taskCode
     * @return
     */
    public RestResultDto<String> saveOrUpdateScheduleTaskFixRegSignature(String dataType, String dateFlag,
            String taskId, String taskCode);

    /**
     * 描述：获取需要补算的数据时间点
     *
     * @param dataType
     * @param taskId
     * @return
     */
    public RestResultDto<List<String>> findNeedFixDate(String dataType, String taskId);

    /**
     * 描述：获取需要补算的数据记录
     *
     * @param dataType
     * @param taskId
     * @return
     */
    public RestResultDto<List<Map<String, Object>>> findNeedFixData(String dataType, String taskId);

    /**
     * 描述：根据ID获取组信息
     *
     * @param id
     * @return
     */
    public RestResultDto<ScheduleGroupDTO> findScheduleGroupById(String id);

    /**
     * 描述：根据应用名称获取调度组
     *
     * @param appName
     * @return
     */
    public RestResultDto<ScheduleGroupDTO> findScheduleGroupByAppName(String appName);

    /**
     * 描述：保存调度组信息
     *
     * @param scheduleGroup
     * @return
     */
    public RestResultDto<String> saveScheduleGroup(ScheduleGroupDTO scheduleGroup);

    /**
     * 描述：修改调度组信息
     *
     * @param scheduleGroup
     * @return
     */
    public RestResultDto<String> updateScheduleGroup(ScheduleGroupDTO scheduleGroup);

    /**
     * 描述：保存或修改调度组信息
     *
     * @param scheduleGroupDTO
     * @return
     */
    public RestResultDto<String> saveOrUpdateScheduleGroup(ScheduleGroupDTO scheduleGroupDTO);

    /**
     * 描述：根据类型获取调度组信息
     *
     * @param addressType
     * @return
     */
    public RestResultDto<List<ScheduleGroupDTO>> findScheduleGroupByAddressType(int addressType);

    /**
     * 描述：根据ID删除调度组
     *
     * @param id
     * @return
     */
    public RestResultDto<String> deleteScheduleGroupById(String id);

    /**
     * 描述：获取组分页
     *
     * @param pageIndex
     * @param pageSize
     * @param searchFilterStr
     * @param sortStr
     * @return
     */
    public RestResultDto<Map<String, Object>> findGroupPageByFilter(int pageIndex, int pageSize, String searchFilterStr,
            String sortStr);

    /**
     * 描述：条件获取调度组列表
     *
     * @param searchFilterStr
     * @return
     */
    public RestResultDto<List<ScheduleGroupDTO>> findGroupByFilter(String searchFilterStr);

    /**
     * 描述：根据ID获取调度注册信息
     *
     * @param id
     * @return
     */
    public RestResultDto<ScheduleRegistryDTO> findScheduleRegistryById(String id);

    /**
     * 描述：删除过期的注册
     *
     * @param timeout
     * @return
     */
    public RestResultDto<String> deleteDeadScheduleRegistry(int timeout);

    /**
     * 描述：根据过期时间获取过期列表
     *
     * @param timeout
     * @return
     */
    public RestResultDto<List<ScheduleRegistryDTO>> findScheduleRegistryListByTimeout(int timeout);

    /**
     * 描述：保存或者修改注册信息
     *
     * @param registryGroup
     * @param registryKey
     * @param registryValue
     * @return
     */
    public RestResultDto<String> saveOrUpdateScheduleRegistry(String registryGroup, String registryKey,
            String registryValue);

    /**
     * 描述：删除注册信息
     *
     * @param registryGroup
     * @param registryKey
     * @param registryValue
     * @return
     */
    public RestResultDto<String> deleteScheduleRegistry(String registryGroup, String registryKey,
            String registryValue);

    /**
     * 描述：获取注册分页信息
     *
     * @param pageIndex
     * @param pageSize
     * @param searchFilterStr
     * @param sortStr
     * @return
     */
    public RestResultDto<Map<String, Object>> findScheduleRegistryPageByFilter(int pageIndex, int pageSize,
            String searchFilterStr, String sortStr);

    /**
     * 描述：根据条件获取调度运行历史
     *
     * @param pageIndex
     * @param pageSize
     * @param searchFilterStr
     * @param sortStr
     * @return
     */
    public RestResultDto<Map<String, Object>> findScheduleHisPageByFilter(int pageIndex, int pageSize,
            String searchFilterStr, String sortStr);

    /**
     * 描述：获取未发送的调度历史
     *
     * @param size
     * @return
     */
    public RestResultDto<List<ScheduleTaskExecuteHistoryDTO>> findNotSend(int size);

    /**
     * 描述：处理重试次数+1
     *
     * @param id
     * @return
     */
    public RestResultDto<String> increaseHandleRetryNum(String id);

}
