/*
 * Maps one row of vis_base_video_terminal_type, a kind of video device named by its maker and
 * monitor type code; VideoDevice refers to it through the string videoTerminalTypeId.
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
 * A kind of video device (maker and monitor type).
 */
@Getter
@Setter
@ApiModel("视频设备类型")
@Entity
@Table(name = VideoTerminalType.TABLE_NAME)
public class VideoTerminalType extends BaseModel {

	public final static String TABLE_NAME = "vis_base_video_terminal_type";
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("名称")
	@Column(name = "f_name")
	private String name;

	@ApiModelProperty("厂商")
	@Column(name = "f_manufacturer")
	private String manufacturer;

	@ApiModelProperty("监控类型编码")
	@Column(name = "f_monitortypecode")
	private String monitorTypeCode;
}
