/*
 * Maps one row of vis_base_video_channel through JPA, adding the channel's own columns to the
 * tenant, owner and soft-delete columns of BaseModel. A channel points at its device only through
 * the string videoDeviceId, with no JPA relation, so loading a channel never loads its device.
 * Coded values such as streamType and recordPosition are kept as strings, not as numbers or enums.
 */
package com.valdanix.cloud.vis.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A channel (camera) of a video device.
 */
@Getter
@Setter
@ApiModel("视频通道")
@Entity
@Table(name = VideoChannel.TABLE_NAME)
public class VideoChannel extends BaseModel {

	public final static String TABLE_NAME = "vis_base_video_channel";
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("所属视频设备ID")
	@Column(name = "f_videodeviceid")
	private String videoDeviceId;

	@ApiModelProperty("通道号")
	@Column(name = "f_channel_num")
	private String channelNum;

	@ApiModelProperty("通道编号")
	@Column(name = "f_channel_code")
	private String channelCode;

	@ApiModelProperty("通道名称")
	@Column(name = "f_channel_name")
	private String channelName;

	/**
	 * Holds the string key "0" or "1", not a number, so comparisons must be made against string
	 * values.
	 */
	@ApiModelProperty("码流, 0:主码流, 1:子码流")
	@Column(name = "f_streamtype")
	private String streamType;

	@ApiModelProperty("存储位置, 0:中心存储, 1:设备存储")
	@Column(name = "f_recordposition")
	private String recordPosition;

	@ApiModelProperty("排序号")
	@Column(name = "f_orderindex")
	private Integer orderIndex;

	@ApiModelProperty("备注")
	@Column(name = "f_memo")
	private String memo;

	@ApiModelProperty("所属部门机构")
	@Column(name = "deptid")
	private String deptId;

	@ApiModelProperty("所属部门机构")
	@Column(name = "deptname")
	private String deptName;

	@ApiModelProperty("监控点id")
	@Column(name = "f_channelid")
	private String channelId;

	@ApiModelProperty("云镜信息 @VideoChannelPTZTypeEnum")
	@Column(name = "f_ptztype")
	private Integer ptzType;

	@ApiModelProperty("是否有音频  0：没有，1：有")
	@Column(name = "f_beenhasvideo")
	private Integer beenHasVideo;

	@ApiModelProperty("经度")
	@Column(name = "f_longitude")
	private Double longitude;

	@ApiModelProperty("纬度")
	@Column(name = "f_latitude")
	private Double latitude;

	@ApiModelProperty("经纬度类型")
	@Column(name = "f_coordtype")
	private String coordType;

	/**
	 * Widened from the 255-character JPA default to 1000 to hold JSON text; longer JSON does not
	 * fit the column.
	 */
	@ApiModelProperty("偏转后经纬度的json")
	@Column(name = "f_lnglatdonejson", length = 1000)
	private String lnglatDoneJson;
}
