/*
 * Carries one facility-to-district binding as a Lombok @Data bean with OpenAPI field docs; nothing
 * is checked or defaulted.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.district;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设施绑定片区
 *
 */
@Data
@Schema(description = "设施绑定片区")
public class DistrictFacilityDTO {

	@Schema(description = "基础设施id")
	private String facilityId;
	@Schema(description = "绑定片区")
	private String districtFacilityId;
	@Schema(description = "绑定片区名称")
	private String districtFacilityName;
	@Schema(description = "片区等级")
	private String code;
	/**
	 * Boxed Integer, so it is null unless a caller sets it.
	 */
	@Schema(description = "父级索引")
	private Integer appendage;
	@Schema(description = "基础设施类型")
	private String facilityType;
}
