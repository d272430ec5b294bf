/*
 * Response DTO for one river line. Lombok generates the accessors, and equals/hashCode also
 * compare the fields inherited from BaseManageUnitResDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 河道线详情dto
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "河道线详情dto")
public class RiverLineDTO extends BaseManageUnitResDTO {
	@Schema(description = "河道线编码")
	private String code;
	/**
	 * Refers to a river point by its code (the code field of RiverPointDTO), not by an object
	 * reference.
	 */
	@Schema(description = "起点河道点编码")
	private String startPoint;
	@Schema(description = "终点河道点编码")
	private String endPoint;
	/**
	 * Uses the same 0/1 scheme as flowDirectionStr, and nothing here keeps the two consistent, so
	 * whoever fills the DTO sets both.
	 */
	@Schema(description = "管网流向 0-正向 1-反向")
	private Integer flowDirection;
	@Schema(description = "管网流向 0-正向 1-反向")
	private String flowDirectionStr;
	@Schema(description = "地图信息")
	private GeometryInfoDTO geometryInfo;
	@Schema(description = "基础设施id")
	private String facilityId;
	@Schema(description = "行政区划名称")
	private String divisionName;
	@Schema(description = "是否绑定设备")
	private Boolean hasBindDevice;
}
