package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.factor.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Set;

/**
 * 报警信息相关接口定义
 *
 */
public interface IDeviceAlarmInfoService {

    /**
     * 获取报警信息列表（分页）
     * @param pageNo 页数
     * @param pageSize 每页条数
     * @param query 条件
     */
    DataStore<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoPage(Integer pageNo, Integer pageSize, DeviceAlarmInfoSdkQueryDTO query);

    /**
     * 获取报警信息列表（不分页）
     * @param query 条件
     */
    List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList(DeviceAlarmInfoSdkQueryDTO query);

    /**
     * 根据id 获取报警信息
     * @param id 报警信息id
     * @return 报警信息
     */
    DeviceAlarmInfoSdkVO getDeviceAlarmInfoById(String id);

    /**
     * 获取点位报警统计信息
     * @param query 查询条件
     * @return 报警统计信息
     */
    AlarmInfoStatisticsSdkDTO getDeviceAlarmStatistics(DeviceAlarmInfoSdkQueryDTO query);

    /**
     * 获取因子报警统计
     * @param query 查询条件
     * @return 报警统计信息
     */
    AlarmInfoStatisticsSdkDTO getFactorAlarmStatistics(DeviceAlarmInfoSdkQueryDTO query);

    /**
     * 报警解除
     * @param alarmInfoIds 报警信息id集合
     */
    void releaseAlarm(Set<String> alarmInfoIds);

}
