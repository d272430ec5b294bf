/*
 * Looks up vehicle, device-to-vehicle, vehicle-with-area and last GPS position data by calling
 * remote HTTP services, one endpoint per method. Each method rejects missing required input, puts
 * the filters into a parameter map, sends it through ConnectHttpUtil to a base URL from
 * UrlConstant plus a fixed path, and parses the JSON reply. Replies are read in two steps: first
 * into a wrapper DTO, then its data part is written back to JSON and read again as the typed
 * result. A failed result code is only logged, and the data is still returned. Every method
 * returns null on rejected input or a caught exception, so callers must check for null.
 */
package com.valdanix.cloud.rap.manager.ljsy.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ljsy.CarDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.CarsAndManageInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.gps.CarGpsLastPositionsDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.gps.CarGpsResultDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.ljsy.ICarService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * car相关接口实现类
 */
@Service("carService")
@Transactional
public class CarServiceImpl implements ICarService
{

	/**
	 * Request parameter key for a single vehicle id, used by getCarById and by the condition
	 * queries when a carId filter is given.
	 */
	private final String CAR_ID = "carId";
	/**
	 * One mapper instance is shared by every method and every call on this service bean.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory.getLogger(CarServiceImpl.class);
	/**
	 * 根据carId查询车辆信息
	 *
	 * @return car
	 */
	@Override
	public CarDTO getCarById(String carId)
	{
		logger.info("调用CarServiceImpl的方法getCarById(String carId),carId:" + carId);
		// isEmpty is true for null and "", but a blank string such as " " passes and is sent to
		// the service.
		if (StringUtils.isEmpty(carId))
		{
			logger.error("carId为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put(CAR_ID, carId);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarById.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// The raw RestResultDto class carries no element type, so the data field is not read
			// as a CarDTO; the next line writes data back to JSON and reads it again as CarDTO.
			RestResultDto<CarDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			
			CarDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), CarDTO.class);
			// A failure result is only logged, and dto is still returned. If getResult() is null,
			// equals throws, and the catch block turns that into a null return.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 根据设备编码集合查询车辆设备_设备关联关系信息集合
	 *
	 * @return List<Map<String, CarDTO>>
	 */
	@Override
	public List<Map<String, CarDTO>> getDeviceCarMappingByDevice(List<String> deviceCodeList)
	{
		logger.info("调用CarServiceImpl的方法getDeviceCarMappingByDevice(List<String> deviceCodeList)");
		List<Map<String,CarDTO>> mapList = new ArrayList<>();
		// A null or empty list is rejected before any request is made; mapList is not returned on
		// this path.
		if (deviceCodeList == null || deviceCodeList.size() == 0)
		{
			logger.error("deviceCodeList为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("deviceCodeList", deviceCodeList);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getDeviceCarMappingByDevice.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The service's data is read as a map, and each entry becomes its own single-entry map
			// in the result. For example, data {"D1": car1, "D2": car2} yields [{D1: car1}, {D2:
			// car2}], in the key order of the parsed map.
			Map<String, Object> data = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			for (String key : data.keySet()){
				Map<String,CarDTO> map = Maps.newHashMap();
				// Each value is converted separately with the same JSON round trip, so every value
				// must have the shape of a CarDTO.
				CarDTO carDTO = mapper.fromJson(mapper.toJson(data.get(key)), CarDTO.class);
				paramMap.put(key,data.get(key));

				map.put(key,carDTO);
				mapList.add(map);
			}
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return mapList;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 查询所有车辆
	 *
	 * @return List<Car> 车辆集合
	 */
	@Override
	@Deprecated
	public List<CarDTO> getAllCars()
	{
		logger.info("调用CarServiceImpl的方法getAllCars()");
		// No filters are sent; the empty map is posted as is.
		Map<String, Object> paramMap = Maps.newHashMap();

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getAllCars.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);

			// The collection type makes each list element a CarDTO; without it the elements would
			// stay generic maps.
			JavaType jv = mapper.contructCollectionType(List.class, CarDTO.class);
			List<CarDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 根据条件查询车辆
	 *
	 * @param carClassesCode 车辆种类
	 * @param carCode        车牌号
	 * @param carId          车辆ID
	 * @param deviceDataType 设备数据类型
	 * @param manageUnitIds  区域ID
	 * @param tenantId       商户ID
	 * @param typeCode       车辆类型
	 * @return Map<String, Car> 车辆集合
	 */
	@Override
	public Map<String, CarDTO> getCarsByCondiction(String carClassesCode, String carCode, String carId, String
			deviceDataType, String[] manageUnitIds,
			String tenantId, String typeCode)
	{
		logger.info("调用CarServiceImpl的方法getCarsByCondiction(String carClassesCode,String carCode,String carId," +
				"String deviceDataType,String manageUnitId,String tenantId,String typeCode)");
		logger.info("carClassesCode:" + carClassesCode + ", carCode:" + carCode + " ,carId" + carId
				+ ", deviceDataType:" + deviceDataType + ", manageUnitIds:" + manageUnitIds + ", tenantId:" + tenantId
				+ ", typeCode:" + typeCode);
		// This initial map is never returned on the early-exit or exception paths; on success it
		// is replaced by the parsed reply.
		Map<String, CarDTO> result = Maps.newHashMap();
		// tenantId is the only required argument here. Every other filter but typeCode is added
		// only when non-empty, so absent filters are left out of the request entirely.
		if (StringUtils.isEmpty(tenantId))
		{
			logger.error("tenantId为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(carClassesCode))
		{
			paramMap.put("carClassesCode", carClassesCode);
		}
		if (!StringUtils.isEmpty(carCode))
		{
			paramMap.put("carCode", carCode);
		}
		if (!StringUtils.isEmpty(carId))
		{
			paramMap.put(CAR_ID, carId);
		}
		if (!StringUtils.isEmpty(deviceDataType))
		{
			paramMap.put("deviceDataType", deviceDataType);
		}
		// Only null is checked here, so an empty array is still sent as a manageUnitIds filter.
		if (manageUnitIds != null)
		{
			paramMap.put("manageUnitIds", manageUnitIds);
		}
		paramMap.put("tenantId", tenantId);
		// typeCode is put even when null or empty, so the key is always present in the request.
		paramMap.put("typeCode", typeCode);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarsByCondiction.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<Map<String, CarDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A map type with String keys and CarDTO values makes each value a CarDTO while
			// keeping the keys from the reply.
			JavaType jv = mapper.contructMapType(Map.class, String.class, CarDTO.class);
			result = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return result;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 由车辆ID集合获取车辆信息
	 *
	 * @return List<Car> 车辆集合
	 */
	@Override
	public List<CarDTO> getCarsByIds(List<String> carIds)
	{
		logger.info("调用CarServiceImpl的方法getCarsByIds()");
		// A null or empty id list returns null without calling the service.
		if (carIds == null || carIds.size() == 0)
		{
			logger.error("carIds为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("carIds", carIds);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarsByIds.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Same list conversion as getAllCars, so each element of the reply is read as a
			// CarDTO.
			JavaType jv = mapper.contructCollectionType(List.class, CarDTO.class);
			List<CarDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 根据条件查询车辆
	 *
	 * @param carClassesCode 车辆种类
	 * @param carCode        车牌号
	 * @param carId          车辆ID
	 * @param driver         司机
	 * @param manageUnitId   区域ID
	 * @param typeCode       车辆类型
	 * @return List<Map<String,Car>>
	 */
	@Deprecated
	@Override
	public List<Map<String, CarDTO>> getCarsByCondictionWithOutTenantId(String carClassesCode, String carCode,
			String carId, String driver, String manageUnitId, String typeCode)
	{
		List<Map<String, CarDTO>> mapList = new ArrayList<>();
		logger.info("调用CarServiceImpl的方法getCarsByCondictionWithOutTenantId(String carClassesCode," +
				"String carCode,String carId,String driver,String manageUnitId,String typeCode)");
		logger.info("carClassesCode:" + carClassesCode + ", carCode:" + carCode + " ,carId" + carId
				+ ", driver:" + driver + ", manageUnitId:" + manageUnitId + ", typeCode:" + typeCode);
		// Unlike getCarsByCondiction, typeCode is the one required argument here, and no tenantId
		// filter exists. Every other filter is sent only when non-empty.
		if (StringUtils.isEmpty(typeCode))
		{
			logger.error("typeCode为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(carClassesCode))
		{
			paramMap.put("carClassesCode", carClassesCode);
		}
		if (!StringUtils.isEmpty(carCode))
		{
			paramMap.put("carCode", carCode);
		}
		if (!StringUtils.isEmpty(carId))
		{
			paramMap.put(CAR_ID, carId);
		}
		if (!StringUtils.isEmpty(driver))
		{
			paramMap.put("driver", driver);
		}
		if (!StringUtils.isEmpty(manageUnitId))
		{
			// The area filter is a single id under key manageUnitId, not the manageUnitIds array
			// used by getCarsByCondiction.
			paramMap.put("manageUnitId", manageUnitId);
		}
		paramMap.put("typeCode", typeCode);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarsByCondictionWithOutTenantId.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The reply is turned into single-entry maps the same way as in
			// getDeviceCarMappingByDevice: one map per key of the returned data.
			Map<String, Object> data = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			for (String key : data.keySet()){
				Map<String,CarDTO> map = Maps.newHashMap();
				CarDTO carDTO = mapper.fromJson(mapper.toJson(data.get(key)), CarDTO.class);
				paramMap.put(key,data.get(key));

				map.put(key,carDTO);
				mapList.add(map);
			}
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return mapList;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 根据条件查询车辆
	 *
	 * @param carClassesCode 车辆种类
	 * @param carCode        车牌号
	 * @param carId          车辆ID
	 * @param deviceDataType 设备数据类型
	 * @param manageUnitId   区域ID
	 * @param tenantId       商户ID
	 * @param typeCode       车辆类型
	 * @return List<CarsAndManageInfo> 车辆详细信息
	 */
	@Override
	public List<CarsAndManageInfoDTO> getCarsAndManageInfoByCondiction(String carClassesCode, String carCode, String
			carId, String deviceDataType, String manageUnitId, String tenantId, String typeCode)
	{
		logger.info("调用CarServiceImpl的方法getCarsAndManageInfoByCondiction(String carClassesCode," +
				"String carCode,String carId,String deviceDataType,String manageUnitId,String tenantId,String typeCode)");
		logger.info("carClassesCode:" + carClassesCode + ", carCode:" + carCode + " ,carId" + carId
				+ ", deviceDataType:" + deviceDataType + ", manageUnitId:" + manageUnitId + ", tenantId:" + tenantId
				+ ", typeCode:" + typeCode);
		// typeCode is required; tenantId is optional here and is added only when non-empty, unlike
		// getCarsByCondiction.
		if (StringUtils.isEmpty(typeCode))
		{
			logger.error("typeCode为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(carClassesCode))
		{
			paramMap.put("carClassesCode", carClassesCode);
		}
		if (!StringUtils.isEmpty(carCode))
		{
			paramMap.put("carCode", carCode);
		}
		if (!StringUtils.isEmpty(carId))
		{
			paramMap.put(CAR_ID, carId);
		}
		if (!StringUtils.isEmpty(deviceDataType))
		{
			paramMap.put("deviceDataType", deviceDataType);
		}
		if (!StringUtils.isEmpty(manageUnitId))
		{
			paramMap.put("manageUnitId", manageUnitId);
		}
		if (!StringUtils.isEmpty(tenantId))
		{
			paramMap.put("tenantId", tenantId);
		}
		paramMap.put("typeCode", typeCode);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarsAndManageInfoByCondiction.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarsAndManageInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Each element is read as a CarsAndManageInfoDTO, which carries vehicle and area data
			// rather than CarDTO.
			JavaType jv = mapper.contructCollectionType(List.class, CarsAndManageInfoDTO.class);
			List<CarsAndManageInfoDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 由车辆ID集合获取车辆信息和车辆区域信息
	 *
	 * @param ids      carId集合 使用","分割
	 * @param tenantId 商户ID
	 * @return List<CarsAndManageInfo> 车辆详细信息
	 */
	@Override
	public List<CarsAndManageInfoDTO> getCarsAndManageInfoByIds(String ids, String tenantId)
	{
		logger.info("调用CarServiceImpl的方法getCarsAndManageInfoByIds(),ids:" + ids);
		// Only ids is checked. The string is passed unchanged, with no splitting here, so a
		// comma-separated list such as "c1,c2" reaches the service as one value.
		if (StringUtils.isEmpty(ids))
		{
			logger.error("ids为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("ids", ids);
		// tenantId is not checked and is put even when null.
		paramMap.put("tenantId", tenantId);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarsAndManageInfoByIds.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarsAndManageInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarsAndManageInfoDTO.class);
			List<CarsAndManageInfoDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 根据设备编号集合查询车辆信息和车辆区域信息
	 *
	 * @param deviceCodeList 设备编号集合
	 * @param tenantId       商户ID
	 * @return List<CarsAndManageInfo> 车辆详细信息
	 */
	@Override
	public List<CarsAndManageInfoDTO> getCarsByDeviceCodes(List<String> deviceCodeList, String tenantId)
	{
		logger.info("调用CarServiceImpl的方法getCarsByDeviceCodes(List<String> deviceCodeList)");
		// A null or empty device list is rejected; tenantId is not validated and is sent as given.
		if (deviceCodeList == null || deviceCodeList.size() == 0)
		{
			logger.error("deviceCodeList为空！");
            return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("deviceCodeList", deviceCodeList);
		paramMap.put("tenantId", tenantId);

		String URL = UrlConstant.CLWX_URL +"/cloud/jcss/rest/np/car/getCarsByDeviceCodes.read";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarsAndManageInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The reply is read into CarsAndManageInfoDTO elements, the same type
			// getCarsAndManageInfoByIds returns.
			JavaType jv = mapper.contructCollectionType(List.class, CarsAndManageInfoDTO.class);
			List<CarsAndManageInfoDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL))
			{
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Fetches the last known positions from the GPS service with a nested parameter map. It
	 * returns null, not an empty list, when input is missing, the reply cannot be parsed, the
	 * reply has no data, or an exception is caught.
	 */
	@Override
	public List<CarGpsLastPositionsDTO> gpsLastPositions(String tenantId, String carId, String mapType){
		logger.info("调用ICarServiceImpl的方法gpsLastPositions(String tenantId, String carId ,String mapType),tenantId:" + tenantId + ",mapType:" + mapType+",carId:" + carId );
		List<CarGpsLastPositionsDTO> list = null;
		// Both tenantId and carId are required; mapType is not checked and may be sent as null.
		if (StringUtils.isEmpty(tenantId)){
			logger.error("tenantId为空！");
			return list;
		}
		if(StringUtils.isEmpty(carId)){
			logger.error("carId为空！");
			return list;
		}
		// The request has three nested maps. For tenantId "t1", carId "c1" and mapType "m",
		// paramMap becomes {authParam:{tenantId:t1}, param:{carIds:c1, mapType:m},
		// reqMethod:{isJsonP:0}}.
		Map<String,Object> authParam = Maps.newHashMap();
		Map<String,Object> param = Maps.newHashMap();
		Map<String,Object> reqMethod = Maps.newHashMap();
		Map<String,Object> paramMap = Maps.newHashMap();

		authParam.put("tenantId",tenantId);


		// The single carId string is sent under the key carIds.
		param.put("carIds",carId);
		param.put("mapType",mapType);

		reqMethod.put("isJsonP",0);


		paramMap.put("authParam",authParam);
		paramMap.put("param",param);
		paramMap.put("reqMethod",reqMethod);

		// This call uses the GPS base URL and the GET method, unlike the POST calls to the vehicle
		// service above.
		String URL = UrlConstant.GPS_URL +"/cloud/gps/api/np/v101/position/gpsLastPositions.smvc";

		try
		{
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			// CarGpsResultDTO is a non-generic type and is parsed directly; a null parse result
			// ends the call with a null list.
			CarGpsResultDTO resultDto = mapper.fromJson(json, CarGpsResultDTO.class);
			if(resultDto == null)return list;

			// The constant is the receiver here, so a null result code does not throw. A failure
			// is only logged with the reply's msg, and any data is still converted.
			if(Constant.REST_RESULT_FAIL.equals(resultDto.getResult()))
			{
				logger.error(resultDto.getMsg());
			}

			JavaType jv = mapper.contructCollectionType(List.class, CarGpsLastPositionsDTO.class);
			if(resultDto.getData() != null){
				// The positions are nested two levels deep: the reply's data object holds its own
				// data list, and that inner list is what gets converted.
				list = mapper.fromJson(mapper.toJson(resultDto.getData().getData()), jv);
			}

		}
		catch (Exception e)
		{
			// The exception is logged and the method falls through to return list. Because the
			// list is assigned only after a successful conversion, it is still null here.
			logger.error(e.getMessage(),e);
		}
		return list;
	}
}
