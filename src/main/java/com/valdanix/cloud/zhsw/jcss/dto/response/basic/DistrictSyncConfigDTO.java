/*
 * Carries one district sync configuration row in API responses as a Lombok @Data bean, so each
 * field gets a getter and setter; integer codes such as geometryType and regionRelationConfig
 * travel beside their display-name strings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "片区同步更新表")
public class DistrictSyncConfigDTO extends BaseDTO {


	/**
	 * This is a nullable Integer, and nothing here holds it to the two values the schema names.
	 */
	@Schema(description = "类型 1雨水 2污水")
	private Integer type;

    @Schema(description = "基础设施类型id")
    private String facilityTypeId;

    @Schema(description = "基础设施类型")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    @Schema(description = "几何类型")
    private Integer geometryType;

    @Schema(description = "几何类型")
    private String geometryTypeName;

    @Schema(description = "区域关联方式")
    private Integer regionRelationConfig;

    @Schema(description = "区域关联方式")
    private String regionRelationConfigName;

    @Schema(description = "设施类型")
    private String facilityClassCodes;

    @Schema(description = "设施类型名称")
    private String facilityClassNames;

    @Schema(description = "设施类型")
    private String categoryCodes;

    @Schema(description = "数量")
    private Integer count;

    @Schema(description = "单位")
    private String unit;

}
