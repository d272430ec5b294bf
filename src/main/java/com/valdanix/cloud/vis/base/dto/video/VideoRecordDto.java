/*
 * Carries a play record to the client: the fields of VideoRecord plus the device and channel
 * names, which VideoRecord does not store and so must be filled in from the device and channel.
 */
package com.valdanix.cloud.vis.base.dto.video;

import com.valdanix.cloud.vis.base.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 视频播放记录dto
 */
@Getter
@Setter
@ApiModel("视频播放记录")
public class VideoRecordDto extends BaseDto {

	@ApiModelProperty("播放人")
	private String userName;

	@ApiModelProperty("视频设备ID")
	private String deviceId;

	@ApiModelProperty("视频设备名称")
	private String deviceName;

	@ApiModelProperty("视频通道ID")
	private String channelId;

	@ApiModelProperty("视频通道名称")
	private String channelName;

	@ApiModelProperty("开始时间")
	private Date startTime;

	@ApiModelProperty("结束时间")
	private Date endTime;
}
