package com.valdanix.cloud.rap.manager.oil;

import com.valdanix.cloud.rap.core.dto.oil.ExceptionOilDTO;
import com.valdanix.cloud.rap.core.dto.oil.GpsData;
import com.valdanix.cloud.rap.core.dto.oil.OilInfoDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

/**
 * 获取单车的油量信息
 */
public interface IOilInfoService {
	/**
	 * 获取单车的油量信息
	 * @param tenantId 租户id
	 * @param carIds 车ids
	 * @param endTime 结束时间
	 * @param startTime 开始时间
	 * @return
	 */
	List<OilInfoDTO> getOilInfo(String tenantId, String carIds,
			String endTime, String startTime);

	/**
	 * 依据车id及起止时间获取到油耗数据
	 * @param carId
	 * @param endTime
	 * @param startTime
	 * @return
	 */
	OilInfoDTO getOilInfoNew(String tenantId,String carId,String endTime,String startTime) throws Exception;
	/**
	 * 依据车id及起止时间获取到里程数据
	 * @param carId
	 * @param endTime
	 * @param startTime
	 * @return
	 */
	GpsData getGpsInfoDtoNew(String tenantId,String carId,String endTime,String startTime) throws Exception;
	
	/**
	 * 获取异常油量接口
	 * @param tenantId
	 * @param userId
	 * @param carId
	 * @param companyId
	 * @param endTime
	 * @param manualHandleResult
	 * @param page
	 * @param rows
	 * @param startTime
	 * @return
	 */
	DataStore<ExceptionOilDTO> getExceptionOil(String tenantId, String userId, String carId, String companyId,
			String endTime, Integer manualHandleResult, Integer page, Integer rows, String startTime);

}
