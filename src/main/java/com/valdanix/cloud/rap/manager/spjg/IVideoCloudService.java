package com.valdanix.cloud.rap.manager.spjg;

import com.valdanix.cloud.rap.core.dto.spjg.CarVideoInfoDTO;
import com.valdanix.cloud.rap.core.dto.spjg.VideoStreamDTO;

/**
 * 车辆接口
 */

public interface IVideoCloudService {

	/**
	 * 获取车辆详细信息包含视频设备信息
	 * 
	 * @param tenantId
	 * @param userId
	 * @param carId
	 * @return
	 */
	public CarVideoInfoDTO getCarInfo(String tenantId, String userId, String carId);

	/**
	 * 点播设备视频
	 * 
	 * @param id
	 *            设备id
	 * @return
	 */
	public VideoStreamDTO startVideoInfo(String userId,String tenantId,String id);

}
