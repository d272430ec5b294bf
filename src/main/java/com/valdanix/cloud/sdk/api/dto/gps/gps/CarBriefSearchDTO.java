/*
 * Carries the filter criteria for a brief vehicle lookup: single-value fields for exact or fuzzy
 * matching, and sets for matching against many IDs or codes at once. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations document each field
 * for the API.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;
import java.util.Set;

/**
 * 汽车简要信息查询
 */
@Data

public class CarBriefSearchDTO {
	@ApiModelProperty("租户ID")
	private String tenantId;
	@ApiModelProperty("用户ID")
	private String userId;
	@ApiModelProperty("车辆ID")
	private String carId;
	@ApiModelProperty("车牌号")
	private String carCode;
	/**
	 * Separate from carCode, so a request can carry an exact plate, a fuzzy plate, or both.
	 */
	@ApiModelProperty("车牌号（模糊）")
	private String carCodeLike;
	@ApiModelProperty("设备编号")
	private String deviceCode;
	@ApiModelProperty("车辆类型编号")
	private String carClassCode;
	@ApiModelProperty("管理单位")
	private String manageUnitId;
	@ApiModelProperty("车辆自编号")
	private String groupCode;
	@ApiModelProperty("设备编号")
	private Set<String> deviceCodes;
	@ApiModelProperty("车辆类型编码集合")
	private Set<String> carClassCodes;
	@ApiModelProperty("车辆类型编码集合")
	private Set<String> carClassIds;
	@ApiModelProperty("车辆种类编码集合")
	private Set<String> carGradeCodes;
	@ApiModelProperty("车辆种类编码集合")
	private Set<String> carGradeIds;
	@ApiModelProperty("排除车辆类型编码集合")
	private Set<String> notInCarClassCodes;
	@ApiModelProperty("管理单位ID集合")
	private Set<String> manageUnitIds;
	@ApiModelProperty("使用单位ID集合")
	private Set<String> useUnitIds;
	@ApiModelProperty("行政区划ID集合")
	private Set<String> divisionIds;
	@ApiModelProperty("车辆ID集合")
	private Set<String> carIds;
	@ApiModelProperty("车牌号集合")
	private Set<String> carCodes;
	@ApiModelProperty("车辆自编号集合")
	private Set<String> groupCodes;
	@ApiModelProperty("作业类型")
	private String actionType;
	/**
	 * A Boolean wrapper rather than boolean, so the flag can be left null as well as set to true
	 * or false.
	 */
	@ApiModelProperty("是否有gps设备: true or false")
	private Boolean hasGpsDevice;
	@ApiModelProperty("是否视频")
	private Boolean hasVideo;
	@ApiModelProperty("使用单位ID")
	private String useUnitId;
	@ApiModelProperty("所属单位ID")
	private String belongUnitId;
	/**
	 * Typed as Collection rather than Set, so callers may pass a list that can hold duplicates.
	 */
	@ApiModelProperty("标段ID")
	private Collection<String> bidSectionIds;
}
