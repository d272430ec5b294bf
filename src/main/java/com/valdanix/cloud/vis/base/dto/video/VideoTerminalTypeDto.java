/*
 * Carries a device type between client and service with the same three fields as
 * VideoTerminalType; the id, tenant and user come from BaseDto.
 */
package com.valdanix.cloud.vis.base.dto.video;

import com.valdanix.cloud.vis.base.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 视频设备类型dto
 */
@Getter
@Setter
@ApiModel("视频设备类型")
public class VideoTerminalTypeDto extends BaseDto {

	@ApiModelProperty("名称")
	private String name;

	@ApiModelProperty("厂商")
	private String manufacturer;

	@ApiModelProperty("监控类型编码")
	private String monitorTypeCode;
}
