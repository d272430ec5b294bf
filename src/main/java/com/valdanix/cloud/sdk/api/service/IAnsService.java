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
 * Alarm record service. Most methods take a code that scopes the records they read or change. The
 * disposeAlarm and disposeAlarms overloads differ only by an extra forwardRisk flag. The DTO forms
 * of countByAlarmCode and countByAlarmSource replace the long parameter lists.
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
     * @param code 医院编码
     * @param typeCodes
     * @return 警单集合
     */
    List<AlarmTypeDTO> findAlarmTypeByCodes(String code, List<String> typeCodes);

    /**
     * 警单查询
     *
     * @param code  医院编码
     * @param start  开始时间
     * @param end 结束时间
     * @param alarmType 警报类型
     * @param alarmTypes  警报类型
     * @param dealFlag  处理标志
     * @param sets  集合
     * @param sort   分页参数
     * @param page 页数
     * @param rows  记录数
     * @param queryPunish 是否查询黑名单
     * @param entityId 实体名称
     * @return 警单集合
     */
    PageImpl<AlarmRespDTO> findAlarmMessage(String code, Date start, Date end, String alarmType,List<String> alarmTypes, Boolean dealFlag, List<String> sets,
                                            Pageable sort, Integer page,Integer rows,Boolean queryPunish, String entityId);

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
    String sendAlarm(AlarmSaveDTO alarmSaveVO);

    /**
     * 保存警单
     * @param alarmSaveVO
     * @return
     */
    String updateAlarm(AlarmRespDTO alarmSaveVO);

    /**
     * 根据id删除警单
     *
     * @param code 医院编码
     * @param id 警单id
     * @return 警单
     */
    String deleteAlarmById(String code, String id);

    /**
     * 根据时间删除警单
     *
     * @param code 医院编码
     * @param startTime
     * @param endTime
     * @return 警单
     */
    String deleteAlarmByTime(String code, long startTime, long endTime,String alarmCode,String entityId);

    /**
     * 改变警单处理状态
     * @param code 医院编码
     * @param id 警单id
     * @return Boolean
     */
    Boolean disposeAlarm(String code,String id);

    /**
     * 改变警单处理状态
     * @param code 医院编码
     * @param entityId 实体ID
     * @param alarmCode 警情代码
     * @return Boolean
     */
    Boolean disposeAlarms(String code,String entityId, String alarmCode,String sponsor);

    /**
     * 改变警单处理状态
     * @param code 医院编码
     * @param id 警单id
     * @return Boolean
     */
    Boolean disposeAlarm(String code,String id, Boolean forwardRisk);

    /**
     * 改变警单处理状态
     * @param code 医院编码
     * @param entityId 实体ID
     * @param alarmCode 警情代码
     * @return Boolean
     */
    Boolean disposeAlarms(String code,String entityId, String alarmCode, String sponsor, Boolean forwardRisk);

    /**
     * Disposes alarms from the criteria held in one AlarmDisposeDTO instead of separate arguments.
     */
    Boolean disposeAlarms(AlarmDisposeDTO deal);

    /**
     * 黑名单调整
     * @param code 医院编码
     * @param entityId 实体ID
     * @return Boolean
     */
    Boolean punishAlarm(String code, String entityId);

    /**
     * 警单查询
     *
     * @param code 医院编码
     * @param start  开始时间
     * @param end 结束时间
     * @param alarmType 警报类型
     * @param sets  集合
     */
    List<SumAlarmDTO> countByAlarmCode(String code, Long start, Long end, String alarmType, String sets);

    /**
     * 警单查询
     *
     * @param code 医院编码
     * @param start  开始时间
     * @param end 结束时间
     * @param alarmType 警报类型
     * @param sets  集合
     */
    List<AlarmSourceSumDTO> countByAlarmSource(String code, Long start, Long end, String alarmType, String sets);

    /**
     * Same alarm-code counts as the overload above, with the filter carried in AnsAlarmQueryDTO.
     */
    List<SumAlarmDTO> countByAlarmCode(AnsAlarmQueryDTO queryDTO);

    /**
     * Same source counts as the overload above, with the filter carried in AnsAlarmQueryDTO.
     */
    List<AlarmSourceSumDTO> countByAlarmSource(AnsAlarmQueryDTO queryDTO);
}
