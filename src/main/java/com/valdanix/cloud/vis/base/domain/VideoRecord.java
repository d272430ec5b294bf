/*
 * Maps one row of vis_base_video_record, one viewing of a channel: the viewer's name beside the
 * userId of BaseModel, the device and channel ids as plain strings, and the start and end times.
 */
package com.valdanix.cloud.vis.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * One viewing of a video channel by a user (userId of the base model).
 */
@Getter
@Setter
@ApiModel("视频播放记录")
@Entity
@Table(name = VideoRecord.TABLE_NAME)
public class VideoRecord extends BaseModel {

	public final static String TABLE_NAME = "vis_base_video_record";
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("播放人")
	@Column(name = "f_username")
	private String userName;

	/**
	 * Only ids are stored; the device and channel names that VideoRecordDto carries are not
	 * columns here.
	 */
	@ApiModelProperty("视频设备ID")
	@Column(name = "f_deviceid")
	private String deviceId;

	@ApiModelProperty("视频通道ID")
	@Column(name = "f_channelid")
	private String channelId;

	@ApiModelProperty("开始时间")
	@Column(name = "f_starttime")
	private Date startTime;

	@ApiModelProperty("结束时间")
	@Column(name = "f_endtime")
	private Date endTime;
}
