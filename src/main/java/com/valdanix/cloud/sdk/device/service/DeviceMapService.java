package com.valdanix.cloud.sdk.device.service;

import com.valdanix.cloud.sdk.device.dto.BasicDeviceQuerySdkDTO;
import com.valdanix.cloud.sdk.device.dto.DeviceExtendSdkVO;

import java.util.List;

/**
 * 设备地图数据SDK
 */
public interface DeviceMapService {

    /**
     * 获取设备信息
     */
    List<DeviceExtendSdkVO> list(BasicDeviceQuerySdkDTO query);

}
