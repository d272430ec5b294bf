package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * @描述: 设备配置接口
 */
public interface IDeviceConfigService {

    /**
     * 获取设备类型列表
     *
     * @return
     */
    List<DeviceTypeSdkVO> getDeviceTypeList(String tenantId, DeviceTypeSdkQueryDTO deviceTypeQueryDTO);

    /**
     * 描述 分页查询设备厂家列表
     */
    DataStore<DeviceFactorySdkVO> pageDeviceFactory(Pageable pageable, String tenantId, DeviceFactorySdkQueryDTO deviceFactoryQueryDTO);

    /**
     * 描述 查询循环设备厂商列表
     */
    List<DeviceFactorySdkVO> listDeviceFactory(String tenantId, DeviceFactorySdkQueryDTO deviceFactoryQueryDTO);

    /**
     * 描述 查询循环设备厂商下拉列表
     */
    List<SelectSdkVO> selectDeviceFactory(String tenantId);

    /**
     * 描述 保存设备厂家信息
     */
    String saveDeviceFactory(DeviceFactorySdkDTO deviceFactorySdkDTO);

    /**
     * 描述 分页查询设备型号列表
     */
    DataStore<DeviceModelSdkVO> pageDeviceModel(Pageable pageable, String tenantId, DeviceModelSdkQueryDTO deviceModelQueryDTO);

    /**
     * 描述 循环查询设备型号下拉列表
     */
    List<SelectSdkVO> selectDeviceModel(String tenantId);

    /**
     * 描述 保存设备型号信息
     */
    String saveDeviceModel(DeviceModelSdkDTO deviceModelSdkDTO);

    /**
     * 描述 分页查询设备类型列表
     */
    DataStore<DevicePurposeSdkVO> pageDevicePurpose(Pageable pageable, String tenantId, DevicePurposeSdkQueryDTO devicePurposeQueryDTO);

    /**
     * 描述 循环查询设备类型列表
     */
    List<SelectSdkVO> selectDevicePurpose(String tenantId, String deviceTypeId);

    /**
     * 描述  通过标签查询设备树
     *
     * @param tenantId,tagType
     */
    TreeDTO loadTagTree(String tenantId, String tagType);

}
