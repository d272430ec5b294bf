/*
 * Response item that groups facility ids under one facility type, given by its code and name, with
 * Lombok generating the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class PointByFacilityTypeDTO {
	
	@Schema(description = "基础设施类型编码")
	private String facilityTypeCode;
	
	@Schema(description = "基础设施类型名称")
	private String facilityTypeName;
	
	/**
	 * A Set, so any id added twice is stored once and the ids carry no order.
	 */
	@Schema(description = "管点基础设施id集合")
	private Set<String> pointIds;

}
