/*
 * Detail of a district with its administrative division links, map geometry and nested child
 * districts, so one instance can hold a whole district tree; equality also compares the BaseDTO
 * fields.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 片区详情
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "片区详情dto")
public class DistrictDTO extends BaseDTO {

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * Despite the schema text, the elements are relation objects, not plain ids.
     */
    @Schema(description = "行政区划id列表")
    private List<DistrictDivisionRelationDTO> relationDTOList;

    @Schema(description = "片区名称")
    private String name;

    @Schema(description = "片区面积")
    private Double area;

    @Schema(description = "片区类型")
    private Integer type;

    @Schema(description = "片区类型名称")
    private String typeStr;

    @Schema(description = "备注")
    private String remark;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "片区子菜单列表")
    private List<DistrictDTO> children;

    @Schema(description = "基础设施id")
    private String facilityId;


}
