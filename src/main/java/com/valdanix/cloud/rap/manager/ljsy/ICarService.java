package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.CarDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.CarsAndManageInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.gps.CarGpsLastPositionsDTO;

import java.util.List;
import java.util.Map;

/**
 * 车辆管理-service
 */
public interface ICarService {

    /**
     * 根据carId获取车辆信息
     *
     * @param carId 车辆id
     * @return
     */
    CarDTO getCarById(String carId);

    /**
     * Device codes go in as a list, and each result element is a map from String keys to CarDTO.
     */
    List<Map<String, CarDTO>> getDeviceCarMappingByDevice(List<String> deviceCodes);

    /**
     * 获取全部的车辆信息
     *
     * @return
     */
    @Deprecated// 不建议使用
    List<CarDTO> getAllCars();

    /**
     * 根据条件获取车辆映射信息
     *
     * @param tenantId
     * @param carNo
     * @param deptId
     * @param deviceCode
     * @param carIds
     * @param status
     * @param carType
     * @return 车辆映射信息，key=carId, value=carDTO
     */
    Map<String, CarDTO> getCarsByCondiction(String tenantId, String carNo, String deptId, String deviceCode, String[] carIds, String status, String carType);

    /**
     * 根据车辆id批量获取车辆信息
     *
     * @param carIds
     * @return
     */
    List<CarDTO> getCarsByIds(List<String> carIds);

    /**
     * 根据条件获取车辆映射信息
     * 不支持tenant,只有单租户调用
     *
     * @param carNo
     * @param deptId
     * @param deviceCode
     * @param status
     * @param carType
     * @param sim
     * @return List<Map<String, CarDTO>> 车辆映射信息，key=carId, value=carDTO
     */
    @Deprecated// 不支持租户，不建议使用
    List<Map<String, CarDTO>> getCarsByCondictionWithOutTenantId(String carNo, String deptId, String deviceCode, String status, String carType, String sim);


    /**
     * Unlike getCarsByCondiction, carIds is one String here, not a String array.
     */
    List<CarsAndManageInfoDTO> getCarsAndManageInfoByCondiction(String tenantId, String carNo, String carIds, String deptId, String status, String carType, String sim);

    List<CarsAndManageInfoDTO> getCarsAndManageInfoByIds(String tenantId, String carIds);

    /**
     * tenantId comes last here but first in the sibling methods.
     */
    List<CarsAndManageInfoDTO> getCarsByDeviceCodes(List<String> deviceCodes, String tenantId);

    /**
     * Tenants are passed as one tenantIds String. Results use CarGpsLastPositionsDTO, not
     * CarRealPositionDTO.
     */
    List<CarGpsLastPositionsDTO> gpsLastPositions(String carIds, String deptId, String tenantIds);

}
