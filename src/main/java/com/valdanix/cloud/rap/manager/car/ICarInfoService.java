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
 * getCarsByCondiction takes classes code, code, carId, containsNoDevice, deviceDataType, tenantId,
 * manageUnitId and manageUnitIds. The List-returning one takes classes code, code and carId, then
 * manageUnitId, tenantId, manageUnitIds and containsNoDevice. The two queryCarList overloads take
 * their filters in the same order; only the first takes a userId. The compiler cannot catch
 * swapped arguments, so match each call to the exact signature.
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
	 * @param deviceCodeList
	 * @return key:deviceCode value: carInfoDTO
	 */
	Map<String, CarInfoDTO> getDeviceCarMappingByDevice(List<String> deviceCodeList);


	/**
	 * 根据条件参数查询车辆信息
	 * @param carClassesCode
	 * @param carCode
	 * @param carId
	 * @param containsNoDevice
	 * @param deviceDataType
	 * @param tenantId
	 * @param manageUnitId
	 * @param manageUnitIds
	 * @return
	 */
	Map<String,CarInfoDTO> getCarsByCondiction(String carClassesCode, String carCode, String carId
			, String containsNoDevice, String deviceDataType, String tenantId, String manageUnitId, String[] manageUnitIds);

	/**
	 * 根据各种条件查询车辆列表
	 * @param carClassesCode
	 * @param carCode
	 * @param carId
	 * @param manageUnitId
	 * @param tenantId
	 * @param manageUnitIds
	 * @param containsNoDevice
	 * @return
	 */
	List<CarDTO> getCarsByCondiction(String carClassesCode, String carCode,
																	 String carId, String manageUnitId, String tenantId,
																	 String[] manageUnitIds, String containsNoDevice);


	/**
	 * 根据carId列表获取车辆信息
	 * @param deviceDataType
	 * @param carIds
	 * @return
	 */
	List<CarInfoDTO> getCarsByIds(String deviceDataType, List<String> carIds);
	
	/**
	 * 根据各种条件查询车辆列表（包含指标信息）
	 * @param carClassesCode
	 * @param carCode
	 * @param carId
	 * @param deviceDataType
	 * @param tenantId
	 * @param manageUnitId
	 * @return
	 */
	List<CarInfoDTO> getCarsAndManageInfoByCondiction(String carClassesCode, String carCode,
													  String carId, String deviceDataType, String tenantId,
													  String manageUnitId);
	

	
	/**
	 * The car ids are a single String (ids) here. Elsewhere they are a List in getCarsByIds, so
	 * the forms are not interchangeable.
	 */
	List<CarInfoDTO> getCarsAndManageInfoByIds(String ids, String deviceDataType,
			String tenantId);

	/**
	 * Device codes come first and deviceDataType and tenantId follow, unlike most methods here. The
	 * result is a list, whereas getDeviceCarMappingByDevice returns a map keyed by device code.
	 */
	List<CarInfoDTO> getCarsByDeviceCodes(List<String> deviceCodeList,
			String deviceDataType, String tenantId);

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
	 * @param endTime 结束时间
	 * @param pageNo 当前页码
	 * @param pageSize 每页显示条数
	 * @param startTime 开始时间
	 * @param carClassId 车辆分类id
	 * @param manageUnitId 管理单位id
	 * @param gradeId 车辆等级id
	 * @return
	 */
	DataStore<CarDto> queryCarList(String tenantId,String userId,String endTime,Integer pageNo,Integer pageSize, String startTime,
								   String carClassId, String manageUnitId,String gradeId);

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
	 * @param carStateFlag
	 * @param userId
	 * @return
	 */
	List<CarPullDownDTO> loadCarCode(String tenantId, String carStateFlag, String userId);

	/**
	 * 查看车辆详情列表
	 * @param tenantId
	 * @param carGradeId
	 * @param carUseWayId
	 * @param endTime
	 * @param groupCode
	 * @param pageNo
	 * @param pageSize
	 * @param s_EQ_accUnitId
	 * @param s_EQ_carClass
	 * @param s_EQ_carState
	 * @param s_EQ_manageStaffId
	 * @param s_EQ_manageUnitId
	 * @param s_LIKE_carCode
	 * @param s_LIKE_carType
	 * @param startTime
	 * @return
	 */
	List<CarPageDTO> queryList(String tenantId, String carGradeId, String carUseWayId, String endTime, String groupCode,
			Integer pageNo, Integer pageSize, String s_EQ_accUnitId, String s_EQ_carClass, String s_EQ_carState, String s_EQ_manageStaffId, String s_EQ_manageUnitId,
			String s_LIKE_carCode, String s_LIKE_carType, String startTime);

	/**
	 * 查看车辆列表
	 * @param tenantId
	 * @return
	 */
	List<Map<String,Object>> queryAllList(String tenantId);

	/**
	 * 修改车辆信息
	 * @param tenantId
	 * @param userId
	 * @param carDto
	 * @return
	 */
	Boolean updateCar(String tenantId,String userId,CarDto carDto);
	
	/**
	 * 根据车牌查询车辆列表
	 * @param tenantId
	 * @param userId
	 * @param pageNo
	 * @param pageSize
	 * @param s_LIKE_carCode
	 * @return
	 */
	List<CarInfoDTO> loadCarListByCarCode(String tenantId, String userId, Integer pageNo, Integer pageSize,
			String s_LIKE_carCode);


	/**
	 * 查询区间运营时间车辆列表
	 * @param tenantId
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @param startTime
	 * @param carClassId
	 * @param manageUnitId
	 * @param gradeId
	 * @return
	 */
	DataStore<CarDto> queryCarList(String tenantId, String endTime, Integer pageNo, Integer pageSize,
								   String startTime, String carClassId, String manageUnitId, String gradeId);
}
