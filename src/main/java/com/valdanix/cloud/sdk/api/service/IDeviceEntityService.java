package com.valdanix.cloud.sdk.api.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.device.DeviceBindFacilityDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceDetailSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityFullExtendInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityMaintenanceStatusDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityPhotoFileVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectBindSearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceSummaryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceSummaryVO;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * 设备档案 - 服务inf
 */
public interface IDeviceEntityService {

    /**
     * 根据设备类型及数据类型查询设备列表
     * @return
     */
    List<SelectSdkVO> selectDeviceDataType();

    /**
     * 分页查询
     *
     * @param pageable
     * @param tenantId
     * @param queryDTO
     * @return
     */
    DataStore<DeviceEntityVO> getDevicePageList(Pageable pageable, String tenantId, DeviceEntityQueryDTO queryDTO);

    /**
     * 根据设备类型查询设备列表
     *
     * @return
     */
    List<DeviceEntityVO> getDeviceList(String tenantId, DeviceEntityQueryDTO queryDTO);

    /**
     * 根据设备类型查询设备列表
     *
     * @return
     */
    List<DeviceEntityVO> getDeviceList(String tenantId, String userId, DeviceEntityQueryDTO queryDTO);

    /**
     * 设备列表查询（按对象、设备类型等条件，不带租户头）
     *
     * @return
     */
    List<com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO> getDeviceList(com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityQueryDTO queryDTO);

    /**
     * 根据设备类型查询设备列表
     *
     * @return
     */
    List<SelectSdkVO> getDeviceSelectList(String tenantId, DeviceEntityQueryDTO queryDTO);

    /**
     * 根据设备类型查询设备列表
     *
     * @return
     */
    List<SelectSdkVO> getDeviceSelectList(String tenantId, String userId, DeviceEntityQueryDTO queryDTO);

    /**
     * 根据id查找基础信息
     *
     * @param id
     * @return
     */
    DeviceEntityBasicInfoVO getBasicInfo(String id);

    /**
     * 保存或更新基础信息
     *
     * @param tenantId
     * @param basicInfoDTO
     * @return
     */
    String saveOrUpdateBasicInfo(String tenantId, DeviceEntityBasicInfoDTO basicInfoDTO);

    /**
     * 保存或更新基础信息
     *
     * @param tenantId
     * @param dtoList
     * @return
     */
    List<String> saveOrUpdateBasicInfoBatch(String tenantId, List<DeviceEntityBasicInfoDTO> dtoList);

    /**
     * 保存或更新扩展信息
     *
     * @param tenantId
     * @param dtoList
     * @return
     */
    List<String> saveOrUpdateDeviceFullExtendInfoBatch(String tenantId, List<DeviceEntityFullExtendInfoDTO> dtoList);

    /**
     * 删除设备
     *
     * @param ids
     */
    void deleteDevice(Set<String> ids);

    /**
     * @param type
     * @param tenantId
     * @param deviceIds
     */
    JSONArray getDeviceDetailByType(String tenantId, String type, Set<String> deviceIds);

    /**
     * @param userId
     * @param tenantId
     * @param deviceType
     * @param deviceIds
     */
    JSONArray getDeviceDetailByType(String tenantId, String userId, String deviceType, Set<String> deviceIds);

    /**
     * 根据设备id查找设备的详细扩展信息
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    JSONArray getDeviceDetailByType(String tenantId, String userId, DeviceDetailSdkQueryDTO queryDTO);

    /**
     * 根据设备id查找设备的详细扩展信息
     *
     * @param deviceId
     * @return
     */
    JSONObject getDeviceDetail(String deviceId);

    /**
     * 保存或更新
     *
     * @param jsonObject
     */
    void saveOrUpdateDeviceDetail(JSONObject jsonObject);

    /**
     * 保存或更新设备绑定关系
     *
     * @param dtoList
     */
    void saveOrUpdateDeviceBinding(List<DeviceEntityBindingDTO> dtoList);

    /**
     * 根据租户id保存一个设备，并设为默认描述文件
     * @param tenantId
     * @param bindFacilityDTO
     */
    void saveDeviceByOneFacilityId(String tenantId, DeviceBindFacilityDTO bindFacilityDTO);

    /**
     * 查询绑定信息
     *
     * @param deviceId
     * @return
     */
    List<DeviceEntityBindingDTO> getDeviceDeviceBinding(String deviceId);

    /**
     * 设备和设施访问信息
     *
     * @param dataType
     * @param ids      设备id
     * @return
     */
    List<DeviceObjectDTO> getDeviceObjectBinds(String dataType, Set<String> ids);

    /**
     * 查看设备和设施访问信息
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    List<DeviceObjectDTO> findDeviceObjectBinds(String tenantId, DeviceObjectBindSearchDTO searchDTO);

    /**
     * 查询监测对象绑定的 监测设备信息
     *
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<DeviceMonitorBindDTO> getDeviceListByMonitorTypeCodes(String tenantId, DeviceMonitorBindQueryDTO queryDTO);


    /**
     * 查询设备图纸
     *
     * @param deviceIds
     * @return
     */
    List<DeviceEntityPhotoFileVO> getDeviceFile(Set<String> deviceIds);

    /**
     * 查询设备与设施id的关联关系
     *
     * @param deviceIds
     * @return
     */
    Map<String, DeviceEntityBindingDTO> deviceIdWithFacilityIdMap(Set<String> deviceIds);

    /**
     * 保存或更新设备维护状态
     *
     * @param statusDTOs
     */
    void saveOrUpdateDeviceEntityMaintenanceStatus(List<DeviceEntityMaintenanceStatusDTO> statusDTOs);

    /**
     * 汇总
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    List<DeviceSummaryVO> summary(String tenantId, String userId, DeviceSummaryQueryDTO queryDTO);
}
