/*
 * Response object for a manhole, giving its id, code, geometry and type, plus three flags that say
 * whether water-quality, water-level or flow devices are bound to it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 窨井和设备关系表
 */
@Data
@Schema(description = "窨井和设备关系表")
public class PointDeviceRelationDTO {

	@Schema(description = "窨井id")
	private String id;

	@Schema(description = "窨井编码")
	private String code;

	@Schema(description = "地理信息")
	private GeometryInfoDTO geometryInfo;

	/**
	 * Per the schema text, 1 is a rainwater well and 2 is a sewage well; nothing here rejects
	 * other values.
	 */
	@Schema(description = "类型 1雨水井 2污水井")
	private Integer type;

	@Schema(description = "是否有绑定水质设备")
	private Boolean hasWaterQuality;

	@Schema(description = "是否有绑定液位设备")
	private Boolean hasWaterLevel;

	@Schema(description = "是否有绑定流量设备")
	private Boolean hasWaterFlow;

}
