package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionListSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmPreviewSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmPreviewSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmCountSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQuerySummarySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmSummarySdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmTrendSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceFactorAlarmGroupInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.MonitorIndicatorAlarmInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.MonitorIndicatorAlarmInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.MonitorIndicatorAlarmStatisticDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * @描述: 设备告警接口
 */
public interface IDeviceAlarmService {

    /**
     * @描述 根据传入参数分页查询设备告警数据
     */
    DataStore<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoPage(Pageable pageable, String tenantId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoQueryDTO);

    /**
     * 功能描述: 报警中心-多角色分页获取告警数据
     */
    DataStore<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoPage(Pageable pageable, String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoQueryDTO);

    /**
     * 描述 根据传入参数获取告警信息
     */
    List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList(String tenantId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoQueryDTO);

    /**
     * 功能描述: 报警中心-多角色分页获取告警数据
     */
    List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList(String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoQueryDTO);

    /**
     * @ description 根据Id 获取告警详情
     */
    DeviceAlarmInfoSdkVO getDeviceAlarmInfoById(String id);

    /**
     * 描述 释放告警数据
     */
    void releaseAlarm(Set<String> ids);

    /**
     * @desc 获取一段时间内的告警统计
     * @Return 返参列表结构为 type:告警类型，getDeviceAlarmInfoStatisticsEnum（按告警码,设备，设备类型，告警级别分别统计） nums:该段时间内的总数，startTime:开始时间，endTime:结束时间
     */
    List<Map> statistics(String tenantId, DeviceAlarmInfoQueryStatisticsSdkDTO queryDTO);

    /**
     * 功能描述: 今日警情统计
     */
    List<DeviceAlarmSummarySdkVO> summary(String tenantId, DeviceAlarmInfoQuerySummarySdkDTO deviceAlarmInfoQuerySummaryDTO);

    /**
     * 功能描述: 今日警情统计
     */
    DeviceAlarmCountSdkVO count(String tenantId, DeviceAlarmInfoQuerySummarySdkDTO queryDTO);

    /**
     * 功能描述:  近7天警情统计
     */
    List<DeviceAlarmTrendSdkVO> trend(String tenantId, DeviceAlarmInfoQuerySummarySdkDTO queryDTO);

    /**
     * 描述: 根据设备\指标\告警分组 获取告警聚合数据列表
     *
     * @param pageable 排序
     * @param tenantId 租户Id
     * @param deviceAlarmInfoQueryDTO 查询条件
     * @return {link DeviceFactorAlarmGroupInfoSdkVO}
     */
    DataStore<DeviceFactorAlarmGroupInfoSdkVO> getPageGroupByDeviceAndFactor(Pageable pageable, String tenantId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoQueryDTO);

    /**
     * @描述 获取指定设备下的告警统计
     */
    AlarmInfoStatisticsSdkDTO getDeviceAlarmStatistics(String tenantId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQueryDTO);

    /**
     * @描述 获取指定指标下的告警统计
     */
    AlarmInfoStatisticsSdkDTO getFactorAlarmStatistics(String tenantId, DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQueryDTO);

    /**
     * 描述 根据指标Id 获得定义该指标的告警信息
     *
     * @param factorId 指标Id
     * @desc 告警定义的指标ID根据指标ID获取该指标的所有告警定义
     */
    List<AlarmDefinitionSdkVO> getDefinitionByFactorId(String factorId);

    /**
     * 根据指标ID获取告警统计详情
     */
    MonitorIndicatorAlarmStatisticDTO alarmStatisticByIndicator(String tenantId, String facilityTypeCode, String alarmType, String startTime, String endTime);

    /**
     * 描述 根据传入参数获取指标指定时间范围内的指标告警生命周期数据
     */
    List<MonitorIndicatorAlarmInfoVO> list(String tenantId, String userId, Sort sort, MonitorIndicatorAlarmInfoQueryDTO deviceAlarmInfoQueryDTO);

    /**
     * 描述 预览符合条件的设备
     *
     * @param tenantId
     */
    AlarmPreviewSdkVO preview(String tenantId, AlarmPreviewSdkDTO previewDTO);

    /**
     * 描述 查询告警定义数据
     *
     * @param tenantId
     */
    List<AlarmDefinitionListSdkVO> listDefinition(String tenantId, AlarmDefinitionQuerySdkDTO queryDTO);
    /**
     * 描述 根据告警id重发指令
     *
     * @param tenantId
     * @param alarmInfoId 告警信息id
     * @param userId 下发用户id
     */
    void dispatch(String tenantId, String userId, String alarmInfoId, String caseReportId);
}
