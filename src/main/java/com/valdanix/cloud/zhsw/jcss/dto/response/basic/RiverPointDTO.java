/*
 * Response DTO for one river point, whose code is what the line and section DTOs use as their
 * start and end points. Lombok generates the accessors, and equals/hashCode include the inherited
 * BaseManageUnitResDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 河道点
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "河道点")
public class RiverPointDTO extends BaseManageUnitResDTO {
	@Schema(description = "基础设施id")
	private String facilityId;
	@Schema(description = "片区id")
	private String districtId;
	@Schema(description = "片区名称")
	private String districtName;
	@Schema(description = "河道点编码")
	private String code;
	@Schema(description = "地图信息")
	private GeometryInfoDTO geometryInfo;
	/**
	 * Plain-text coordinates held next to geometryInfo. The DTO derives neither one from the
	 * other.
	 */
	@Schema(description = "经纬度")
	private String lngLats;
	@Schema(description = "行政区划名称")
	private String divisionName;

	@Schema(description = "关联设施ID")
	private String relationFacilityId;

	@Schema(description = "河道id")
	private String riverId;

	/**
	 * As a boxed Boolean this can be null, which is not the same as false.
	 */
	@Schema(description = "是否绑定设备")
	private Boolean hasBindDevice;
}
