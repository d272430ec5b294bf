/*
 * Holds one district-to-division link: the district id and name, the division name, a JTS geometry
 * and a facility id, alongside the fields inherited from the base class.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * Lombok generates accessors, toString, equals and hashCode, and the latter two also consult the
 * base class, so matching fields here alone do not make two objects equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictDivisionRelationDTO extends ZhswJcssV2BaseDTO {

    /**
     * 片区ID
     */
    @ApiModelProperty(value = "片区id")
    private String districtId;

    /**
     * 片区名称
     */
    @ApiModelProperty(value = "片区名称")
    private String districtName;

    /**
     * 行政区划名称
     */
    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    /**
     * 地理信息
     */
    @ApiModelProperty(value = "地理信息")
    private Geometry location;

    /**
     * 基础设施ID
     */
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

}
