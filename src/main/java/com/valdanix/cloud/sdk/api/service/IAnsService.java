package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmDisposeDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmMessageSearchDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmRespDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmSaveDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmSourceSumDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmTypeDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AnsAlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.SumAlarmDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;

/**
 * Alarm record service. findAlarmTypeByCodes, findAlarmMessage, the deletes and the counts take a
 * tenantId that scopes the records they read or change. The disposeAlarm and disposeAlarms
 * overloads differ only by an extra overwrite flag. The DTO forms of countByAlarmCode and
 * countByAlarmSource replace the long parameter lists.
 */
public interface IAnsService {

    /**
     * 添加警报类型
     *
     * @param alarmType
     * @return
     */
    Boolean addAlarmType(AlarmTypeDTO alarmType);

    /**
     * 根据code批量获取AlarmType
     *
     * @param tenantId 租户ID
     * @param alarmCodes
     * @return 警单集合
     */
    List<AlarmTypeDTO> findAlarmTypeByCodes(String tenantId, List<String> alarmCodes);

    /**
     * 警单查询
     *
     * @param tenantId  租户ID
     * @param start  开始时间
     * @param end 结束时间
     * @param sort 排序
     * @param alarmCodes  警报类型
     * @param isDisposed  处理标志
     * @param alarmSources  集合
     * @param pageable   分页参数
     * @param beginDuration 持续时长下限
     * @param endDuration  持续时长上限
     * @param punishStatus 是否查询黑名单
     * @param disposeTypeCodes 处理类型编码
     * @return 警单集合
     */
    PageImpl<AlarmRespDTO> findAlarmMessage(String tenantId, Date start, Date end, String sort,List<String> alarmCodes, Boolean isDisposed, List<String> alarmSources,
                                            Pageable pageable, Integer beginDuration,Integer endDuration,Boolean punishStatus, String disposeTypeCodes);

    /**
     * 警单分页查询
     * @param alarmMessageSearchDTO
     * @return
     */
    DataStore<AlarmRespDTO> findAlarmMessagePage(AlarmMessageSearchDTO alarmMessageSearchDTO);

    /**
     * 根据警单id 获取详情
     * @param id 警单id
     * @return 警单
     */
    AlarmRespDTO findAlarmById(String id);

    /**
     * 根据警单id 获取详情
     * @param ids 警单id集合
     * @return 警单集合
     */
    List<AlarmRespDTO> getAlarmById(Set<String> ids);

    /**
     * 保存警单
     * @return
     */
    String sendAlarm(AlarmSaveDTO entity);

    /**
     * 保存警单
     * @param entity
     * @return
     */
    String updateAlarm(AlarmRespDTO entity);

    /**
     * 根据id删除警单
     *
     * @param tenantId 租户ID
     * @param id 警单id
     * @return 警单
     */
    String deleteAlarmById(String tenantId, String id);

    /**
     * 根据时间删除警单
     *
     * @param tenantId 租户ID
     * @param startTime
     * @param endTime
     * @return 警单
     */
    String deleteAlarmByTime(String tenantId, long startTime, long endTime,String alarmCode,String alarmSource);

    /**
     * 改变警单处理状态
     * @param id 警单id
     * @param disposeDesc 处理描述
     * @return Boolean
     */
    Boolean disposeAlarm(String id,String disposeDesc);

    /**
     * 改变警单处理状态
     * @param ids 警单id(逗号分隔)
     * @param disposeDesc 处理描述
     * @param disposeTypeCode 处理类型编码
     * @return Boolean
     */
    Boolean disposeAlarms(String ids,String disposeDesc, String disposeTypeCode,String disposeTypeName);

    /**
     * 改变警单处理状态
     * @param id 警单id
     * @param disposeDesc 处理描述
     * @return Boolean
     */
    Boolean disposeAlarm(String id,String disposeDesc, Boolean overwrite);

    /**
     * 改变警单处理状态
     * @param ids 警单id(逗号分隔)
     * @param disposeDesc 处理描述
     * @param disposeTypeCode 处理类型编码
     * @return Boolean
     */
    Boolean disposeAlarms(String ids,String disposeDesc, String disposeTypeCode, String disposeTypeName, Boolean overwrite);

    /**
     * Disposes alarms from the criteria held in one AlarmDisposeDTO instead of separate arguments.
     */
    Boolean disposeAlarms(AlarmDisposeDTO disposeDTO);

    /**
     * 黑名单调整
     * @param id 警单id
     * @param disposeDesc 处罚描述
     * @return Boolean
     */
    Boolean punishAlarm(String id, String disposeDesc);

    /**
     * 警单查询
     *
     * @param tenantId 租户ID
     * @param beginTime  开始时间
     * @param end 结束时间
     * @param alarmCodes 警报类型
     * @param alarmSources  集合
     */
    List<SumAlarmDTO> countByAlarmCode(String tenantId, Long beginTime, Long end, String alarmCodes, String alarmSources);

    /**
     * 警单查询
     *
     * @param tenantId 租户ID
     * @param beginTime  开始时间
     * @param end 结束时间
     * @param alarmCodes 警报类型
     * @param alarmSources  集合
     */
    List<AlarmSourceSumDTO> countByAlarmSource(String tenantId, Long beginTime, Long end, String alarmCodes, String alarmSources);

    /**
     * Same alarm-code counts as the overload above, with the filter carried in AnsAlarmQueryDTO.
     */
    List<SumAlarmDTO> countByAlarmCode(AnsAlarmQueryDTO queryDTO);

    /**
     * Same source counts as the overload above, with the filter carried in AnsAlarmQueryDTO.
     */
    List<AlarmSourceSumDTO> countByAlarmSource(AnsAlarmQueryDTO queryDTO);
}
