/*
 * Declares device queries centred on facilities: a device status topology rooted at one facility,
 * paged lists of the device types and of the devices bound to a facility and its child facilities,
 * a filtered device list, and the set of ids for a facility plus its children. Both paged queries
 * take a Spring Pageable and return a DataStore, and every method except the topology call also
 * takes a tenant id.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceStatusTopologyNodeDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceTypesBoundByFacilityDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceTypesBoundByFacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DevicesBoundByFacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DevicesBoundByFacilityVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * Callers depend only on these signatures, so swapping two String parameters of a method, such as
 * tenantId and facilityId, still compiles but silently swaps their meaning.
 */
public interface IDeviceFacilityService {

    /**
     * 设备状态拓扑图
     * @param facilityId
     * @return
     */
    DeviceStatusTopologyNodeDTO deviceStatusTopology(String facilityId);

    /**
     * 分页查询当前设施及其子设施绑定的设备类型信息
     * @param pageable
     * @param tenantId
     * @param searchDTO
     * @return
     */
    DataStore<DeviceTypesBoundByFacilityDTO> deviceTypesBoundByFacilityPage(Pageable pageable, String tenantId, DeviceTypesBoundByFacilitySearchDTO searchDTO);

    /**
     * 分页查询当前设施及其子设施绑定的设备
     * @param pageable
     * @param tenantId
     * @param searchDTO
     * @return
     */
    DataStore<DevicesBoundByFacilityVO> devicesBoundByFacilityPage(Pageable pageable, String tenantId, DevicesBoundByFacilitySearchDTO searchDTO);

    /**
     * 根据设备类型查询设备列表
     * @return
     */
    List<DeviceFacilityEntityVO> getDeviceFacilityList(String tenantId, DeviceFacilityEntityQueryDTO queryDTO);

    /**
     * 获取设施以及其子设施的ID
     * @param tenantId
     * @param facilityId
     * @return
     */
    Set<String> getCurrentAndChildIds(String tenantId, String facilityId);
}
