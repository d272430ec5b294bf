package com.valdanix.cloud.vis.base.dto.hk;

import lombok.Data;

/**
 * Online state of one camera of a Hikvision platform, cached in Redis under hkOnlineStatus.
 */
@Data
public class OnlineStatusDto {

	/**
	 * The platform the camera belongs to: ip:port_appId_secretKey
	 */
	private String group;

	/**
	 * 监控点编号(indexCode)
	 */
	private String channelNum;

	private String name;

	private Boolean isOnline;
}
