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
    List<Map<String, CarDTO>> getDeviceCarMappingByDevice(List<String> deviceCodeList);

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
     * @param carClassesCode
     * @param carCode
     * @param carId
     * @param deviceDataType
     * @param manageUnitIds
     * @param tenantId
     * @param typeCode
     * @return 车辆映射信息，key=carId, value=carDTO
     */
    Map<String, CarDTO> getCarsByCondiction(String carClassesCode, String carCode, String carId, String deviceDataType, String[] manageUnitIds, String tenantId, String typeCode);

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
     * @param carClassesCode
     * @param carCode
     * @param carId
     * @param driver
     * @param manageUnitId
     * @param typeCode
     * @return List<Map<String, CarDTO>> 车辆映射信息，key=carId, value=carDTO
     */
    @Deprecated// 不支持租户，不建议使用
    List<Map<String, CarDTO>> getCarsByCondictionWithOutTenantId(String carClassesCode, String carCode, String carId, String driver, String manageUnitId, String typeCode);


    /**
     * Unlike getCarsByCondiction, the manage unit is one String (manageUnitId) here, not a String
     * array.
     */
    List<CarsAndManageInfoDTO> getCarsAndManageInfoByCondiction(String carClassesCode, String carCode, String carId, String deviceDataType, String manageUnitId, String tenantId, String typeCode);

    List<CarsAndManageInfoDTO> getCarsAndManageInfoByIds(String ids, String tenantId);

    /**
     * tenantId comes last here, as in getCarsAndManageInfoByIds.
     */
    List<CarsAndManageInfoDTO> getCarsByDeviceCodes(List<String> deviceCodeList, String tenantId);

    /**
     * Takes one tenantId and one carId. Results use CarGpsLastPositionsDTO, not
     * CarRealPositionDTO.
     */
    List<CarGpsLastPositionsDTO> gpsLastPositions(String tenantId, String carId, String mapType);

}
