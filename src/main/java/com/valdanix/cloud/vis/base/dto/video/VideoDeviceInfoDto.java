package com.valdanix.cloud.vis.base.dto.video;

import lombok.Getter;
import lombok.Setter;

/**
 * Connection data of a video device, with the place it stands in.
 */
@Getter
@Setter
public class VideoDeviceInfoDto extends VideoPlaceInfoDto {

	private String videoDeviceId;
	private String videoDeviceName;
	/**
	 * 共网: 设备ID; 私网: 设备IP
	 */
	private String deviceIp;
	private Boolean isEasyNvr;
	private String deviceId;
	private String appId;
	private String deviceType;
	private String deviceVisitUrl;
	/**
	 * 视频类型 @VideoTypeEnum
	 */
	private String videoType;
	private String lnglatDoneJson;
	/**
	 * 单位账户，只共网设备才有
	 */
	private String billId;
	private String udpPort;
	private String deviceNum;
	private String deviceUser;
	private String devicePassword;
	private String secretKey;
	private String deviceCode;
	private String devicePort;
	private String deviceModel;
	private String puid;
}
