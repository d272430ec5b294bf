/*
 * Declares two device list queries returning DevicePageDTO; queryList takes tenantId after page
 * and rows, while queryListAPI takes it first and paging last, so argument order differs.
 */
package com.valdanix.cloud.rap.manager.car;

import com.valdanix.cloud.rap.core.dto.car.DevicePageDTO;

public interface IDeviceCloudService {

	DevicePageDTO queryList(String carCode, String code, String name, String originalCode, Integer page,
			Integer rows, String tenantId, String type);

	DevicePageDTO queryListAPI(String tenantId, String carId, String carCode, String groupCode,
			String code, String name, String originalCode, String type, String typeStr, String deviceStatus,
			String deviceStatusName, Integer page, Integer rows);
}
