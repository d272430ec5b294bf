/*
 * Response DTO for one river section spanning two river points given by code. Lombok generates the
 * accessors, and equals/hashCode include the inherited BaseManageUnitResDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 河道断面详情dto
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "河道断面详情dto")
public class RiverSectionDTO extends BaseManageUnitResDTO {
	@Schema(description = "河道断面编码")
	private String code;
	/**
	 * Holds a river point code matching RiverPointDTO.code, just as RiverLineDTO.startPoint does.
	 */
	@Schema(description = "起点河道点编码")
	private String startPoint;
	@Schema(description = "终点河道点编码")
	private String endPoint;
	@Schema(description = "地图信息")
	private GeometryInfoDTO geometryInfo;
	@Schema(description = "基础设施id")
	private String facilityId;
	@Schema(description = "行政区划名称")
	private String divisionName;
}
