/*
 * Wraps a remote vehicle service behind ICarInfoService: each method builds request parameters,
 * calls an HTTP endpoint through ConnectHttpUtil, and turns the JSON reply into DTOs. Two request
 * styles appear. The jcss ".read" endpoints take a flat parameter map sent by POST. The clwxfw v2
 * ".smvc" endpoints take an envelope of authParam (tenantId), param (filters) and reqMethod
 * (isJsonP 0), mostly sent by GET. Every reply is read as a raw RestResultDto, and its data is
 * serialized again and re-read as the wanted type. The only shared state is the CAR_ID key and one
 * JsonMapper; failures end in null, an empty default or false, depending on the method.
 */
package com.valdanix.cloud.rap.manager.car.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.car.CarClassDTO;
import com.valdanix.cloud.rap.core.dto.car.CarDto;
import com.valdanix.cloud.rap.core.dto.car.CarGradeDTO;
import com.valdanix.cloud.rap.core.dto.car.CarInfoDTO;
import com.valdanix.cloud.rap.core.dto.car.CarPageDTO;
import com.valdanix.cloud.rap.core.dto.car.CarPullDownDTO;
import com.valdanix.cloud.rap.core.dto.car.TenantFieldValuesDto;
import com.valdanix.cloud.rap.core.dto.ljsy.CarDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.car.ICarInfoService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调用车辆服务
 */
@Service("carInfoService")
public class CarInfoServiceImpl implements ICarInfoService {
	/**
	 * Parameter key for the car id in the jcss maps; the list overload of getCarsByCondiction
	 * writes the same key as a literal instead.
	 */
	private final String CAR_ID = "carId";
	/**
	 * Single mapper reused by every method for both directions: Map or DTO to JSON string and JSON
	 * string back to DTO, Map or JavaType-described generic type.
	 */
	private JsonMapper mapper = new JsonMapper();
	private static final Logger logger = LoggerFactory.getLogger(CarInfoServiceImpl.class);
	
	/**
	 * Fetches one car by id from getCarById.read and returns it as CarInfoDTO, or null when
	 * anything in the try block throws. An empty carId is only logged; the request is still sent
	 * with that value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CarInfoDTO getCarInfoById(String carId) {
		String msg = "";
		if (StringUtils.isEmpty(carId)) {
			msg = "carId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put(CAR_ID, carId);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL).append("/cloud/jcss/rest/np/car/getCarById.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// Reading into the raw RestResultDto class leaves getData() without a concrete type,
			// so the next line serializes it back to JSON and parses that text as CarInfoDTO to
			// get a typed object.
			RestResultDto<CarInfoDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			CarInfoDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), CarInfoDTO.class);
			// Conversion runs before this check, so a failure reply is only logged and whatever
			// its data held is still returned. A null result field throws here and ends in the
			// catch, returning null.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/**
	 * String 为deviceCode
	 */
	@Override
	public Map<String, CarInfoDTO> getDeviceCarMappingByDevice(List<String> deviceCodeList) {
		// Sends the whole device-code list in one POST and rebuilds the reply's data object into a
		// map of code to CarInfoDTO. A null or empty list is logged but still sent as the
		// deviceCodeList value.
		String msg = "";
		Map<String, CarInfoDTO> map = Maps.newHashMap();
		if (deviceCodeList == null || deviceCodeList.size() == 0) {
			msg = "deviceCodeList" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("deviceCodeList", deviceCodeList);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getDeviceCarMappingByDevice.read").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The data object is first read as a plain Map whose values are still untyped JSON
			// objects; each one is converted on its own below.
			Map<String, Object> data = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// Keys are kept as they arrive; for data {"D1":{...},"D2":{...}} the loop yields two
			// entries, D1 and D2, each mapped to its own CarInfoDTO. If data was null, keySet()
			// throws and the method returns null.
			for (String key : data.keySet()) {
				CarInfoDTO carInfoDTO = mapper.fromJson(mapper.toJson(data.get(key)), CarInfoDTO.class);
				map.put(key, carInfoDTO);
			}
			// Checked only after the map is built, so a failure reply still returns its converted
			// entries.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return map;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/**
	 * Map-returning query on getCarsByCondiction.read. Each optional string filter is sent only
	 * when non-empty; tenantId and typeCode are always sent. An empty tenantId is logged, not
	 * rejected. The result field is never checked, and any exception ends in null.
	 */
	@Override
	public Map<String, CarInfoDTO> getCarsByCondiction(String carClassesCode, String carCode, String carId,
			String containsNoDevice, String deviceDataType, String tenantId, String manageUnitId,
			String[] manageUnitIds) {
		String msg = "";
		Map<String, CarInfoDTO> map = Maps.newHashMap();
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(carClassesCode)) {
			paramMap.put("carClassesCode", carClassesCode);
		}
		if (!StringUtils.isEmpty(carCode)) {
			paramMap.put("carCode", carCode);
		}
		if (!StringUtils.isEmpty(carId)) {
			paramMap.put(CAR_ID, carId);
		}
		if (!StringUtils.isEmpty(containsNoDevice)) {
			paramMap.put("containsNoDevice", containsNoDevice);
		}
		if (!StringUtils.isEmpty(deviceDataType)) {
			paramMap.put("deviceDataType", deviceDataType);
		}
		if (!StringUtils.isEmpty(manageUnitId)) {
			paramMap.put("manageUnitId", manageUnitId);
		}
		// Only a null test, so an empty array is still sent as manageUnitIds.
		if (manageUnitIds != null) {
			paramMap.put("manageUnitIds", manageUnitIds);
		}
		paramMap.put("tenantId", tenantId);
		// Fixes typeCode to "car" on every request from this method.
		paramMap.put("typeCode", "car");
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getCarsByCondiction.read").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			Map<String, Object> data = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// Same per-key conversion as in getDeviceCarMappingByDevice: service keys are kept and
			// each value becomes a CarInfoDTO.
			for (String key : data.keySet()) {
				CarInfoDTO carInfoDTO = mapper.fromJson(mapper.toJson(data.get(key)), CarInfoDTO.class);
				map.put(key, carInfoDTO);
			}
			return map;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}
	
	/**
	 * List-returning overload of the same endpoint; note the different parameter order
	 * (manageUnitId before tenantId, containsNoDevice last), so switching overloads needs
	 * reordered arguments. Unlike the map overload it returns null at once for an empty tenantId
	 * and returns CarDTO values with their keys dropped.
	 */
	@Override
	public List<CarDTO> getCarsByCondiction(String carClassesCode, String carCode, String carId, String manageUnitId,
			String tenantId, String[] manageUnitIds, String containsNoDevice) {
		logger.info("调用CarServiceImpl的方法getCarsByCondiction(String carClassesCode,String carCode,String carId,String manageUnitId,String tenantId)");
		logger.info("carClassesCode:"+carClassesCode+", carCode:"+carCode+" ,carId"+carId+", manageUnitId:"+manageUnitId+", tenantId:"+tenantId);
		Map<String,CarDTO> result=Maps.newHashMap();
		List<CarDTO> carDTOLists =Lists.newArrayList();
		if (StringUtils.isEmpty(tenantId)) {
			logger.error("tenantId" + "为空！");
			return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(carClassesCode)) {
			paramMap.put("carClassesCode", carClassesCode);
		}
		if (!StringUtils.isEmpty(carCode)) {
			paramMap.put("carCode", carCode);
		} 
		if (!StringUtils.isEmpty(carId)) {
			paramMap.put("carId", carId);
		}
		if (!StringUtils.isEmpty(manageUnitId)) {
			paramMap.put("manageUnitId", manageUnitId);
		}
		if (manageUnitIds != null) {
			paramMap.put("manageUnitIds", manageUnitIds);
		}
		// Tested for null only, so an empty string is still sent here, while the other string
		// filters skip empty values.
		if (containsNoDevice != null ) {
			paramMap.put("containsNoDevice", containsNoDevice);
		}
		paramMap.put("typeCode", "car");
		paramMap.put("tenantId", tenantId);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getCarsByCondiction.read").toString();
			try {
				
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// The failure check below compares against RestResultDto.RESULT_FAIL, whereas the
			// other methods use Constant.REST_RESULT_FAIL.
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);

			// Describing Map<String, CarDTO> as a JavaType lets the mapper bind every value to
			// CarDTO in one pass, instead of the per-key loop the map overload uses.
			JavaType jv = mapper.contructMapType(Map.class, String.class, CarDTO.class);// 构造generic字符串返回类型
			result = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
				
			if (resultDto.getResult().equals(RestResultDto.RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			// Only the map's values are kept, in the map's iteration order. If data was null,
			// result is null, values() throws, and the catch returns null.
			carDTOLists.addAll(result.values());
			return carDTOLists;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * Fetches cars for a list of ids; carIds is sent as given, even when null or empty, which is
	 * only logged. deviceDataType is optional. The reply's data is bound to List<CarInfoDTO>, and
	 * a failure reply is logged after the conversion, so its data is still returned.
	 */
	@Override
	public List<CarInfoDTO> getCarsByIds(String deviceDataType, List<String> carIds) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (carIds == null || carIds.size() == 0) {
			msg = "carIds" + "为空！";
			logger.error(msg);
		}
		if (!StringUtils.isEmpty(deviceDataType)) {
			paramMap.put("deviceDataType", deviceDataType);
		}
		paramMap.put("carIds", carIds);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getCarsByIds.read").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A collection JavaType for List<CarInfoDTO> makes each list element a CarInfoDTO
			// rather than an untyped map.
			JavaType jv = mapper.contructCollectionType(List.class, CarInfoDTO.class);// 构造generic字符串返回类型
			List<CarInfoDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Condition query returning cars with their management info as a list. It uses the same
	 * non-empty filter rule as getCarsByCondiction but sends no typeCode or manageUnitIds. The
	 * result field is not checked, and an empty tenantId is only logged.
	 */
	@Override
	public List<CarInfoDTO> getCarsAndManageInfoByCondiction(String carClassesCode, String carCode, String carId,
			String deviceDataType, String tenantId, String manageUnitId) {
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(carClassesCode)) {
			paramMap.put("carClassesCode", carClassesCode);
		}
		if (!StringUtils.isEmpty(carCode)) {
			paramMap.put("carCode", carCode);
		}
		if (!StringUtils.isEmpty(carId)) {
			paramMap.put(CAR_ID, carId);
		}
		if (!StringUtils.isEmpty(deviceDataType)) {
			paramMap.put("deviceDataType", deviceDataType);
		}
		if (!StringUtils.isEmpty(manageUnitId)) {
			paramMap.put("manageUnitId", manageUnitId);
		}
		paramMap.put("tenantId", tenantId);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getCarsAndManageInfoByCondiction.read").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarInfoDTO.class);// 构造generic字符串返回类型
			List<CarInfoDTO> result = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			msg = "根据条件获取车辆和车辆管理信息成功";
			logger.error(msg);
			return result;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Every argument is optional here: each is added only when non-empty, and nothing is
	 * validated, so a call with all three empty posts an empty map. ids travels as one string and
	 * is not split in this method.
	 */
	@Override
	public List<CarInfoDTO> getCarsAndManageInfoByIds(String ids, String deviceDataType, String tenantId) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(ids)) {
			paramMap.put("ids", ids);
		}
		if (!StringUtils.isEmpty(deviceDataType)) {
			paramMap.put("deviceDataType", deviceDataType);
		}
		if (!StringUtils.isEmpty(tenantId)) {
			paramMap.put("tenantId", tenantId);
		}
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getCarsAndManageInfoByIds.read").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarInfoDTO.class);// 构造generic字符串返回类型
			List<CarInfoDTO> result = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			msg = "根据ids获取车辆和管理数据信息成功";
			return result;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Looks cars up by device codes. deviceCodeList is always put in the map, even when null, and
	 * tenantId and deviceDataType are optional. The reply is not checked for failure before it is
	 * converted.
	 */
	@Override
	public List<CarInfoDTO> getCarsByDeviceCodes(List<String> deviceCodeList, String deviceDataType, String tenantId) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if (deviceCodeList == null || deviceCodeList.size() == 0) {
			msg = "deviceCodeList" + "为空！";
			logger.error(msg);
		}
		if (!StringUtils.isEmpty(deviceDataType)) {
			paramMap.put("deviceDataType", deviceDataType);
		}
		if (!StringUtils.isEmpty(tenantId)) {
			paramMap.put("tenantId", tenantId);
		}
		paramMap.put("deviceCodeList", deviceCodeList);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/jcss/rest/np/car/getCarsByDeviceCodes.read").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<List<CarInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarInfoDTO.class);// 构造generic字符串返回类型
			List<CarInfoDTO> result = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			msg = " 根据设备号列表查找车辆信息成功";
			return result;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Loads car class options for a tenant from the v2 loadClass endpoint. An empty tenantId is
	 * logged but still sent. A failure reply is logged and the unwrap continues; any exception
	 * logs a fixed message and returns null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarClassDTO> loadClass(String tenantId) {
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId" + "为空！";
			logger.error(msg);
		}
		// These four maps form the v2 envelope, for example
		// {"authParam":{"tenantId":"t1"},"param":{},"reqMethod":{"isJsonP":0}}; the same shape
		// recurs in every v2 method below.
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/field/loadClass").append(".smvc").toString();
		try {
			
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<CarClassDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
			    msg = resultDto.getException();
				logger.error(msg);
			}
			// v2 replies nest one level deeper: getData() is read as a Map, and its own "data"
			// entry holds the list. With getData() equal to {"data":[a,b]}, the result is a
			// two-element CarClassDTO list.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarClassDTO.class); // 构造generic字符串返回类型
			List<CarClassDTO> resultList = mapper.fromJson(mapper.toJson(dto.get("data")), jv);
			msg = " 获取车辆类型下拉列表成功";
			return resultList;
		} catch (Exception e) {
			// The exception itself is not logged, only this fixed text.
			msg = " 获取车辆类型下拉列表失败";
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Same request and unwrap as loadClass, but each item stays a Map<String, Object>. Every field
	 * the service sends is kept as a map entry instead of being limited to CarClassDTO's
	 * properties.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String, Object>> loadClassMap(String tenantId) {
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/field/loadClass").append(".smvc").toString();
		try {
			
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<Map<String, Object>>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
			    msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, Map.class); // 构造generic字符串返回类型
			List<Map<String, Object>> resultList = mapper.fromJson(mapper.toJson(dto.get("data")), jv);
			msg = " 获取车辆类型下拉列表成功";
			return resultList;
		} catch (Exception e) {
			msg = " 获取车辆类型下拉列表失败";
			logger.error(msg);
		}
		return null;
	}
	
	/**
	 * Loads car grade options from the v2 loadGrade endpoint, with the same envelope and two-level
	 * unwrap as loadClass. On an exception, unlike loadClass, it logs the exception message before
	 * returning null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarGradeDTO> loadGrade(String tenantId) {
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/field/loadGrade").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<CarGradeDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarGradeDTO.class); // 构造generic字符串返回类型
			List<CarGradeDTO> resultList = mapper.fromJson(mapper.toJson(dto.get("data")), jv);
			msg = " 获取车辆类型下拉列表成功";
			return resultList;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Paged car query that returns a DataStore instead of null: an empty tenantId, a failure reply
	 * or an exception each leave the new empty DataStore or what was filled so far. Every filter
	 * is put into param even when null, unlike queryList, which omits empty ones.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataStore<CarDto> queryCarList(String tenantId,String userId,String endTime,Integer page,Integer rows,String startTime,String carClassId,String manageUnitId,String gradeId) {
		DataStore<CarDto> result = new DataStore<>();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		param.put("userId", userId);
		param.put("endTime", endTime);
		param.put("page", page);
		param.put("rows", rows);
		param.put("startTime", startTime);
		// Arguments are renamed onto the service's keys: carClassId becomes s_EQ_carClass,
		// manageUnitId becomes s_EQ_manageUnitId and gradeId becomes carGradeId.
		param.put("s_EQ_carClass", carClassId);
		param.put("s_EQ_manageUnitId", manageUnitId);
		param.put("carGradeId", gradeId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/queryList").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<DataStore<CarDto>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			// Three levels deep: getData(), then its "data" entry, then that map's "rows" list and
			// "total" value.
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			dto = mapper.fromJson(mapper.toJson(dto.get("data")), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarDto.class); // 构造generic字符串返回类型
			List<CarDto> list = mapper.fromJson(mapper.toJson(dto.get("rows")), jv);
			result.setRows(list);
			// Rows are set before the total is parsed. Going through toString accepts both 37 and
			// "37" as 37L, but a missing total throws, and the DataStore comes back with rows set
			// and no total.
			result.setTotal(Long.valueOf(dto.get("total").toString()));
		} catch (Exception e) {
			// Logs the message with the stack trace; the partly filled or empty DataStore is still
			// returned.
			logger.error(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Fetches one car by id under a tenant. For an empty tenantId or a failure reply it returns
	 * the fresh empty CarDto created first. On an exception it is logged and the default is
	 * returned unless the conversion already completed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CarDto viewCar(String tenantId, String id) {
		CarDto result = new CarDto();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		param.put("id", id);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/view").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			
			RestResultDto<CarDto> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// Replaces the default only when the nested "data" entry converts without an
			// exception.
			result = mapper.fromJson(mapper.toJson(dto.get("data")), CarDto.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Sends the CarDto itself as the envelope's param entry through the v2 update endpoint, using
	 * GET. The method returns true only when the reply parses and its result is not the failure
	 * constant.
	 */
	@Override
	public Boolean updateCar(String tenantId, CarDto car) {
		Boolean result = false;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", car);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/update").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			
			RestResultDto<CarDto> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			// A null result field throws in the equals call above, so it also ends as false.
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Variant update that needs both tenantId and userId (either empty returns false). The ids go
	 * into the URL query string, and the car is serialized to JSON as the POST body through
	 * callHttp instead of callHttpByParameters.
	 */
	@Override
	public Boolean updateCar(String tenantId, String userId, CarDto car) {
		Boolean result = false;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		if (StringUtils.isEmpty(userId)) {
			return result;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		paramMap.put("userId", userId);
		// The URL is the update ".smvc" path, then "?", then convertMap's rendering of the two
		// ids; any change to paramMap changes the query string.
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/update").append(".smvc").append("?")
				.append(ConnectHttpUtil.convertMap(paramMap)).toString();
		try {
			String json = ConnectHttpUtil.callHttp(URL, "POST", mapper.toJson(car));
			RestResultDto<CarDto> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Same shape as viewCar for the tenantField view endpoint, returning TenantFieldValuesDto. The
	 * catch is empty, so an exception silently returns the default object or the already converted
	 * one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public TenantFieldValuesDto viewTenantField(String tenantId, String id) {
		TenantFieldValuesDto result = new TenantFieldValuesDto();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		param.put("id", id);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/tenantField/view").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<TenantFieldValuesDto> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			result = mapper.fromJson(mapper.toJson(dto.get("data")), TenantFieldValuesDto.class);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Loads car-code options for a tenant, with no filters in param. An empty tenantId, a failure
	 * reply and any exception all return the empty list created first, not null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarPullDownDTO> loadCarCodeNotDelete(String tenantId) {
		List<CarPullDownDTO> result= Lists.newArrayList();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/field/loadCarCodeNotDelete").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			// The generic type on resultDto is not used when parsing; the list is bound by the
			// CarPullDownDTO JavaType below.
			RestResultDto<TenantFieldValuesDto> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarPullDownDTO.class); // 构造generic字符串返回类型
			result = mapper.fromJson(mapper.toJson(dto.get("data")), jv);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Like loadCarCodeNotDelete, but carStateFlag and userId are added to param even when null;
	 * the same empty-list fallback applies.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarPullDownDTO> loadCarCode(String tenantId, String carStateFlag, String userId) {
		List<CarPullDownDTO> result = Lists.newArrayList();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId", tenantId);
		param.put("carStateFlag", carStateFlag);
		param.put("userId", userId);
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/field/loadCarCode").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<TenantFieldValuesDto> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarPullDownDTO.class); // 构造generic字符串返回类型
			result = mapper.fromJson(mapper.toJson(dto.get("data")), jv);
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * Paged car list from queryList.smvc that returns only the rows, dropping the total that
	 * queryCarList keeps. Each filter is added only when non-empty or non-null, so the service
	 * sees absent keys rather than nulls. An empty tenantId is only logged, and any exception
	 * returns null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarPageDTO> queryList(String tenantId,String carGradeId,String carUseWayId,String endTime,String groupCode,Integer page,
			Integer rows,String s_EQ_accUnitId,String s_EQ_carClass,String s_EQ_carState,String s_EQ_manageStaffId,
			String s_EQ_manageUnitId,String s_LIKE_carCode,String s_LIKE_carType,String startTime) {
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP", 0);
		if(StringUtils.isNotEmpty(carGradeId)){
			param.put("carGradeId", carGradeId);
		}
		if(StringUtils.isNotEmpty(carUseWayId)){
			param.put("carUseWayId", carUseWayId);
		}
		if(StringUtils.isNotEmpty(endTime)){
			param.put("endTime", endTime);
		}
		if(StringUtils.isNotEmpty(groupCode)){
			param.put("groupCode", groupCode);
		}
		// Null is the only value skipped, so a page or rows of 0 or below is passed through
		// unchanged.
		if(page!=null){
			param.put("page", page);
		}
		if(rows!=null){
			param.put("rows", rows);
		}
		if(StringUtils.isNotEmpty(s_EQ_accUnitId)){
			param.put("s_EQ_accUnitId", s_EQ_accUnitId);
		}
		if(StringUtils.isNotEmpty(s_EQ_carClass)){
			param.put("s_EQ_carClass", s_EQ_carClass);
		}
		if(StringUtils.isNotEmpty(s_EQ_carState)){
			param.put("s_EQ_carState", s_EQ_carState);
		}
		if(StringUtils.isNotEmpty(s_EQ_manageStaffId)){
			param.put("s_EQ_manageStaffId", s_EQ_manageStaffId);
		}
		if(StringUtils.isNotEmpty(s_EQ_manageUnitId)){
			param.put("s_EQ_manageUnitId", s_EQ_manageUnitId);
		}
		if(StringUtils.isNotEmpty(s_LIKE_carCode)){
			param.put("s_LIKE_carCode", s_LIKE_carCode);
		}
		if(StringUtils.isNotEmpty(s_LIKE_carType)){
			param.put("s_LIKE_carType", s_LIKE_carType);
		}
		if(StringUtils.isNotEmpty(startTime)){
			param.put("startTime", startTime);
		}
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/queryList").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<CarPageDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			dto = mapper.fromJson(mapper.toJson(dto.get("data")), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarPageDTO.class); // 构造generic字符串返回类型
			// The rows come from getData().data.rows.
			List<CarPageDTO> resultList = mapper.fromJson(mapper.toJson(dto.get("rows")), jv);
			msg = " 获取车辆列表成功";
			return resultList;
		} catch (Exception e) {
			msg = " 获取车辆列表失败";
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Calls the same queryList endpoint with an empty param, so no page, rows or filters are sent
	 * and the size of the reply is up to the service. The rows come back as plain maps; exceptions
	 * return null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String,Object>> queryAllList(String tenantId) {
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		reqMethod.put("isJsonP", 0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/queryList").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<Map<String,Object>>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			dto = mapper.fromJson(mapper.toJson(dto.get("data")), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, Map.class); // 构造generic字符串返回类型
			List<Map<String,Object>> resultList = mapper.fromJson(mapper.toJson(dto.get("rows")), jv);
			msg = " 获取车辆列表成功";
			return resultList;
		} catch (Exception e) {
			msg = " 获取车辆列表失败";
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Car list by car-code fragment for a user, using queryList.smvc again. Empty tenantId or
	 * userId is only logged. userId is put in authParam always and in param whenever it is
	 * non-null, so an empty string still reaches param.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarInfoDTO> loadCarListByCarCode(String tenantId, String userId, Integer page, Integer rows,
			String s_LIKE_carCode) {
		Map<String, Object> dto = null;
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = " tenantId" + "为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(userId)) {
			msg = " userId" + "为空！";
			logger.error(msg);
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId", tenantId);
		authParam.put("userId", userId);
		reqMethod.put("isJsonP", 0);
		if (page != null) {
			param.put("page", page);
		}
		if (rows != null) {
			param.put("rows", rows);
		}
		if (userId != null) {
			param.put("userId", userId);
		}
		if (StringUtils.isNotEmpty(s_LIKE_carCode)) {
			param.put("s_LIKE_carCode", s_LIKE_carCode);
		}
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/queryList").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<CarPageDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// The nested data entry is turned into a JSON string and parsed as a Map, whose "rows"
			// list is then bound to CarInfoDTO. The declared CarPageDTO generic on resultDto plays
			// no part in this.
			String dataStr = mapper.toJson(dto.get("data"));
			
			Map<String,Object> row = mapper.fromJson(dataStr, Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarInfoDTO.class); // 构造generic字符串返回类型
			List<CarInfoDTO> resultList = mapper.fromJson(mapper.toJson(row.get("rows")), jv);
			msg = " 获取车辆列表成功";
			return resultList;
		} catch (Exception e) {
			msg = " 获取车辆列表失败";
			logger.error(msg);
		}
		return null;
	}
	/**
	 * Matches the other queryCarList except that param has no userId key at all, rather than a
	 * possibly null one. It uses the same renamed filter keys, the three-level unwrap and the same
	 * DataStore fallback on an empty tenant, a failure reply or an exception.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataStore<CarDto> queryCarList(String tenantId,String endTime,Integer page,Integer rows,String startTime,String carClassId,String manageUnitId,String gradeId) {
		DataStore<CarDto> result = new DataStore<>();
		Map<String, Object> dto = null;
		if (StringUtils.isEmpty(tenantId)) {
			return result;
		}
		Map<String, Object> authParam = Maps.newHashMap();
		Map<String, Object> param = Maps.newHashMap();
		Map<String, Object> reqMethod = Maps.newHashMap();
		Map<String, Object> paramMap = Maps.newHashMap();
		authParam.put("tenantId",tenantId);
		param.put("endTime", endTime);
		param.put("page", page);
		param.put("rows", rows);
		param.put("startTime", startTime);
		param.put("s_EQ_carClass", carClassId);
		param.put("s_EQ_manageUnitId", manageUnitId);
		param.put("carGradeId", gradeId);
		reqMethod.put("isJsonP",0);
		paramMap.put("authParam", authParam);
		paramMap.put("param", param);
		paramMap.put("reqMethod", reqMethod);
		String URL = new StringBuilder().append(UrlConstant.CLWX_URL)
				.append("/cloud/clwxfw/api/np/v2/car/queryList").append(".smvc").toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<DataStore<CarDto>> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				return result;
			}
			dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			dto = mapper.fromJson(mapper.toJson(dto.get("data")), Map.class);
			JavaType jv = mapper.contructCollectionType(List.class, CarDto.class); // 构造generic字符串返回类型
			List<CarDto> list = mapper.fromJson(mapper.toJson(dto.get("rows")), jv);
			result.setRows(list);
			// Parsing of the total can throw after the rows are set, as in the other overload,
			// leaving a DataStore with rows but no total.
			result.setTotal(Long.valueOf(dto.get("total").toString()));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return result;
	}

}
