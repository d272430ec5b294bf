package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 片区区划关联
 **/
@Schema(description = "片区行政区划关联dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictDivisionRelationDTO extends BaseDTO {
    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 片区名称
     */
    @Schema(description = "片区名称")
    private String districtName;

    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * 地理信息
     */
    @Schema(description = "地理信息")
    private Geometry location;

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

}
