package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceBoardSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * 数据中台 API - 设备实时数据
 *
 */
public interface IFactorRealTimeService {

    /**
     * 获取设备面板数据
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    DeviceBoardSdkDTO deviceBoard(String tenantId, String userId, MonitorFactorQuerySdkDTO queryDTO);

    /**
     * 根据条件查询因子值
     *
     * @param userId 用户ID
     * @param queryDTO
     * @return
     */
    List<DeviceValueSdkDTO> deviceValues(String tenantId, String userId, MonitorFactorQuerySdkDTO queryDTO);

    /**
     * 根据因子code批量查询因子数据
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    List<FactorValueSdkDTO> factorValues(String tenantId, String userId, MonitorFactorQuerySdkDTO queryDTO);

    /**
     * 分页查询设施已绑定的设备的因子实时信息
     * @param pageable
     * @param tenantId
     * @param queryDTO
     * @return
     */
    DataStore<FacilityBindingSdkVO> facilityBindingPage(Pageable pageable, String tenantId, FacilityBindingSdkQueryDTO queryDTO);
}
