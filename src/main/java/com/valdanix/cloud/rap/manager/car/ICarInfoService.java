package com.valdanix.cloud.rap.manager.car;

import com.valdanix.cloud.rap.core.dto.car.CarClassDTO;
import com.valdanix.cloud.rap.core.dto.car.CarDto;
import com.valdanix.cloud.rap.core.dto.car.CarGradeDTO;
import com.valdanix.cloud.rap.core.dto.car.CarInfoDTO;
import com.valdanix.cloud.rap.core.dto.car.CarPageDTO;
import com.valdanix.cloud.rap.core.dto.car.CarPullDownDTO;
import com.valdanix.cloud.rap.core.dto.car.TenantFieldValuesDto;
import com.valdanix.cloud.rap.core.dto.ljsy.CarDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;

/**
 * Several overloads take only String parameters in different orders. The Map-returning
 * getCarsByCondiction takes classes code, code, name, status and orgId. The List-returning one
 * takes status, code and name, then carIds, then orgId. The two queryCarList overloads also order
 * their filters differently. The compiler cannot catch swapped arguments, so match each call to
 * the exact signature.
 */
public interface ICarInfoService {

	/**
	 * 根据车辆id获取车辆信息
	 *
	 * @param carId
	 * @return
	 */
	CarInfoDTO getCarInfoById(String carId);

	/**
	 * 根据设备code列表获取设备车的映射关系
	 *
	 * @param deviceCodes
	 * @return key:deviceCode value: carInfoDTO
	 */
	Map<String, CarInfoDTO> getDeviceCarMappingByDevice(List<String> deviceCodes);


	/**
	 * 根据条件参数查询车辆信息
	 * @param tenantId
	 * @param userId
	 * @param conditionCarClassesCode
	 * @param conditionCarCode
	 * @param conditionCarName
	 * @param conditionCarStatus
	 * @param conditionOrgId
	 * @param carIds
	 * @return
	 */
	Map<String,CarInfoDTO> getCarsByCondiction(String tenantId, String userId, String conditionCarClassesCode
			, String conditionCarCode, String conditionCarName, String conditionCarStatus, String conditionOrgId, String[] carIds);

	/**
	 * 根据各种条件查询车辆列表
	 * @param tenantId
	 * @param userId
	 * @param conditionCarStatus
	 * @param conditionCarCode
	 * @param conditionCarName
	 * @param carIds
	 * @param conditionOrgId
	 * @return
	 */
	List<CarDTO> getCarsByCondiction(String tenantId, String userId,
																	 String conditionCarStatus, String conditionCarCode, String conditionCarName,
																	 String[] carIds, String conditionOrgId);


	/**
	 * 根据carId列表获取车辆信息
	 * @param tenantId
	 * @param carIds
	 * @return
	 */
	List<CarInfoDTO> getCarsByIds(String tenantId, List<String> carIds);
	
	/**
	 * 根据各种条件查询车辆列表（包含指标信息）
	 * @param tenantId
	 * @param userId
	 * @param conditionCarStatus
	 * @param conditionCarCode
	 * @param conditionCarName
	 * @param conditionOrgId
	 * @return
	 */
	List<CarInfoDTO> getCarsAndManageInfoByCondiction(String tenantId, String userId,
													  String conditionCarStatus, String conditionCarCode, String conditionCarName,
													  String conditionOrgId);
	

	
	/**
	 * carIds is a single String here. Elsewhere it is a List in getCarsByIds and an array in
	 * getCarsByCondiction, so the forms are not interchangeable.
	 */
	List<CarInfoDTO> getCarsAndManageInfoByIds(String tenantId, String userId,
			String carIds);

	/**
	 * Device codes come first and tenantId and userId follow, unlike most methods here. The result
	 * is a list, whereas getDeviceCarMappingByDevice returns a map keyed by device code.
	 */
	List<CarInfoDTO> getCarsByDeviceCodes(List<String> DeviceCodes,
			String tenantId, String userId);

	/**
	 * 加载车辆分类
	 *
	 * @param tenantId
	 * @return
	 */
	List<CarClassDTO> loadClass(String tenantId);

	/**
	 * 加载车辆分类树
	 *
	 * @param tenantId
	 * @return
	 */
	List<Map<String,Object>> loadClassMap(String tenantId);
	/**
	 * 加载车辆等级
	 *
	 * @param tenantId
	 * @return
	 */
	List<CarGradeDTO> loadGrade(String tenantId);

	/**
	 * 查询车辆列表
	 *
	 * @param tenantId 租户id
	 * @param userId 用户id
	 * @param carCode 车辆编号
	 * @param pageNo 当前页码
	 * @param pageSize 每页显示条数
	 * @param carName 车辆名称
	 * @param carClassesCode 车辆分类编码
	 * @param carStatus 车辆状态
	 * @param orgId 所属组织机构id
	 * @return
	 */
	DataStore<CarDto> queryCarList(String tenantId,String userId,String carCode,Integer pageNo,Integer pageSize, String carName,
								   String carClassesCode, String carStatus,String orgId);

	/**
	 * 查看车辆详情
	 * @param tenantId
	 * @param carId
	 * @return
	 */
	CarDto viewCar(String tenantId, String carId);
	/**
	 * 修改保存车辆信息
	 * @param tenantId
	 * @param car
	 * @return
	 */
	Boolean updateCar(String tenantId,CarDto car);
	/**
	 * 查看自定义租户属性值详情
	 * @param tenantId
	 * @param carId
	 * @return
	 */
	TenantFieldValuesDto viewTenantField(String tenantId, String carId);
	/**
	 * 加载业务车牌号（含已删除）
	 * @param tenantId
	 * @return
	 */
	List<CarPullDownDTO> loadCarCodeNotDelete(String tenantId);
	
	/**
	 * 加载业务车牌号
	 * @param tenantId
	 * @param orgId
	 * @param carClassesCode
	 * @return
	 */
	List<CarPullDownDTO> loadCarCode(String tenantId, String orgId, String carClassesCode);

	/**
	 * 查看车辆详情列表
	 * @param tenantId
	 * @param finish
	 * @param back
	 * @param plateNo
	 * @param cardNo
	 * @param pageNo
	 * @param pageSize
	 * @param stops
	 * @param offline
	 * @param classId
	 * @param initial
	 * @param day
	 * @param userId
	 * @param carCode
	 * @param orgId
	 * @return
	 */
	List<CarPageDTO> queryList(String tenantId, String finish, String back, String plateNo, String cardNo,
			Integer pageNo, Integer pageSize, String stops, String offline, String classId, String initial, String day,
			String userId, String carCode, String orgId);

	/**
	 * 查看车辆列表
	 * @param tenantId
	 * @return
	 */
	List<Map<String,Object>> queryAllList(String tenantId);

	/**
	 * 修改车辆信息
	 * @param tenantId
	 * @param carId
	 * @param carDto
	 * @return
	 */
	Boolean updateCar(String tenantId,String carId,CarDto carDto);
	
	/**
	 * 根据车牌查询车辆列表
	 * @param tenantId
	 * @param carClassesCode
	 * @param pageNo
	 * @param pageSize
	 * @param batchSearchValue
	 * @return
	 */
	List<CarInfoDTO> loadCarListByCarCode(String tenantId, String carClassesCode, Integer pageNo, Integer pageSize,
			String batchSearchValue);


	/**
	 * 查询区间运营时间车辆列表
	 * @param tenantId
	 * @param carClassesCode
	 * @param pageNo
	 * @param pageSize
	 * @param carStatus
	 * @param carCode
	 * @param carName
	 * @param orgId
	 * @return
	 */
	DataStore<CarDto> queryCarList(String tenantId, String carClassesCode, Integer pageNo, Integer pageSize,
								   String carStatus, String carCode, String carName, String orgId);
}
