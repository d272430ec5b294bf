/*
 * Fetches a car's details, including its video devices, and starts a device's video stream from
 * the remote service at SPJG_URL. Both methods send tenantId, userId and an id as GET parameters
 * and parse the reply as a RestResultDto envelope. They turn its data into one DTO by serialising
 * it and reading it back as the target class. Each returns null rather than throwing when the
 * call, the parsing or the remote result fails.
 */
package com.valdanix.cloud.rap.manager.spjg.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.spjg.CarVideoInfoDTO;
import com.valdanix.cloud.rap.core.dto.spjg.VideoStreamDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.spjg.IVideoCloudService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rapVideoCloudService")
@Transactional
public class VideoCloudServiceImpl implements IVideoCloudService {
	private JsonMapper mapper = new JsonMapper();
	
    private static final Logger logger = LoggerFactory.getLogger(VideoCloudServiceImpl.class);
	
	/**
	 * 获取车辆详细信息包含视频设备信息
	 */
	@Override
	public CarVideoInfoDTO getCarInfo(String tenantId, String userId, String carId) {
		CarVideoInfoDTO carInfoDTO=null;
		RestResultDto<Object> resultDto=new RestResultDto<>();
		Map<String, Object> paramMap = Maps.newHashMap();
		try {
			paramMap.put("tenantId", tenantId);
			paramMap.put("userId", userId);
			paramMap.put("carId", carId);

			String url = UrlConstant.SPJG_URL + "/cloud/spjg/car/getCarInfo.jhtml";
			String json = ConnectHttpUtil.callHttp(url, "GET", paramMap);
			
			resultDto=mapper.fromJson(json, RestResultDto.class);
			// Returns null when no envelope was parsed or its result is RESULT_FAIL, so null
			// covers both "no reply" and "remote failure".
			if(resultDto==null||resultDto.getResult()==RestResultDto.RESULT_FAIL){
				return carInfoDTO;
			}
			// The envelope was read untyped, so its data is written back to JSON and read again as
			// CarVideoInfoDTO.
			String jsonData=mapper.toJson(resultDto.getData());
			carInfoDTO=mapper.fromJson(jsonData, CarVideoInfoDTO.class);
			return carInfoDTO;			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			return carInfoDTO;
		}
	}

	@Override
	public VideoStreamDTO startVideoInfo(String userId, String tenantId, String id) {
		RestResultDto<Object> resultDto=new RestResultDto<>();
		Map<String, Object> paramMap = Maps.newHashMap();
		VideoStreamDTO videoStreamDTO=null;
		try {
			paramMap.put("tenantId", tenantId);
			paramMap.put("userId", userId);
			// The device id is sent under the key "id".
			paramMap.put("id", id);

			String url = UrlConstant.SPJG_URL + "/cloud/spjg/video/startVideoInfo.jhtml";
			String json = ConnectHttpUtil.callHttp(url, "GET", paramMap);
			
			resultDto=mapper.fromJson(json, RestResultDto.class);
			// The same null or RESULT_FAIL test as in getCarInfo, giving null to the caller.
			if(resultDto==null||resultDto.getResult()==RestResultDto.RESULT_FAIL){
				return videoStreamDTO;
			}
			String jsonData=mapper.toJson(resultDto.getData());
			// Same round trip as getCarInfo, here into VideoStreamDTO.
			videoStreamDTO=mapper.fromJson(jsonData, VideoStreamDTO.class);
			return videoStreamDTO;			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			return videoStreamDTO;
		}
	}
}
