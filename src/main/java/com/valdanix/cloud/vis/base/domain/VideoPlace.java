/*
 * Maps one row of vis_base_video_place, a node in a tree of places that hold video devices, on top
 * of the tenant, owner and soft-delete columns of BaseModel. The tree exists only through parentId
 * strings; JPA knows no relation, so parents and children must be looked up by id.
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
 * A place holding video devices; places form a tree through parentId.
 */
@Getter
@Setter
@ApiModel("视频位置")
@Entity
@Table(name = VideoPlace.TABLE_NAME)
public class VideoPlace extends BaseModel {

	public final static String TABLE_NAME = "vis_base_video_place";
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("编码")
	@Column(name = "f_code")
	private String code;

	@ApiModelProperty("名称")
	@Column(name = "f_name")
	private String name;

	@ApiModelProperty("上级位置")
	@Column(name = "f_parent_id")
	private String parentId;

	@ApiModelProperty("排序号")
	@Column(name = "f_orderindex")
	private Integer orderIndex;

	@ApiModelProperty("业务地址")
	@Column(name = "f_business_url")
	private String businessUrl;

	/**
	 * Stores a NetWorkStyleEnum key: "0" for a dedicated line, "1" for metered traffic.
	 */
	@ApiModelProperty("联网方式 @NetWorkStyleEnum")
	@Column(name = "f_networkstyle")
	private String netWorkStyle;

	@ApiModelProperty("是否限制时长")
	@Column(name = "f_islimittime")
	private Boolean isLimitTime;

	/**
	 * Read together with unit; isLimitTime says whether the limit applies.
	 */
	@ApiModelProperty("限制播放时长")
	@Column(name = "f_limittime")
	private Long limitTime;

	@ApiModelProperty("限制播放时长单位")
	@Column(name = "f_unit")
	private String unit;
}
