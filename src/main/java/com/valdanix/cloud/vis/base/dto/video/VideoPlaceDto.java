/*
 * Carries a video place between client and service: the VideoPlace columns without the soft-delete
 * flag, plus netWorkStyleStr for display. The id, tenant and user come from BaseDto.
 */
package com.valdanix.cloud.vis.base.dto.video;

import com.valdanix.cloud.vis.base.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 视频位置dto
 */
@Getter
@Setter
@ApiModel("视频位置")
public class VideoPlaceDto extends BaseDto {

	@ApiModelProperty("编码")
	private String code;

	@ApiModelProperty("名称")
	private String name;

	@ApiModelProperty("上级位置")
	private String parentId;

	@ApiModelProperty("排序号")
	private Integer orderIndex;

	@ApiModelProperty("业务地址")
	private String businessUrl;

	@ApiModelProperty("联网方式 @NetWorkStyleEnum")
	private String netWorkStyle;

	/**
	 * Label of netWorkStyle, e.g. key "1" gives "流量" through NetWorkStyleEnum.getKeyByValue;
	 * VideoPlace has no column for it.
	 */
	@ApiModelProperty("联网方式 @NetWorkStyleEnum")
	private String netWorkStyleStr;

	@ApiModelProperty("是否限制时长")
	private Boolean isLimitTime;

	@ApiModelProperty("限制播放时长")
	private Long limitTime;

	@ApiModelProperty("限制播放时长单位")
	private String unit;
}
