package com.valdanix.cloud.vis.base.dto.video;

import lombok.Getter;
import lombok.Setter;

/**
 * One place-device-channel row: what a client needs to connect to a channel.
 */
@Getter
@Setter
public class VideoInfoDto extends VideoDeviceInfoDto {

	/**
	 * 设备所属单位
	 */
	private String videoDeptId;
	private String videoChannelId;
	private String channelName;
	private String channelId;
	private String channelCode;
	private String channelNum;
	/**
	 * 码流, 0:主码流, 1:子码流
	 */
	private String streamType;
	private String recordPosition;
	private String videoChannelLnglatDoneJson;
	private Boolean isOnline;
}
