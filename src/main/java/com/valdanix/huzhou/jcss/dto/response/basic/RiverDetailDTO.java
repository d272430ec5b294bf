/*
 * Holds the details of one river channel for API responses: counties, code, name, endpoints, map
 * geometry, grades, dimensions and water system. Lombok generates accessors and a builder. Because
 * the all-args constructor is package-private, code outside this package creates instances through
 * the builder.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code compare only the fields declared here, so instances differing only in
 * inherited BaseDTO fields are equal.
 */
@Schema(description = "河道详情dto")
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
public class RiverDetailDTO extends BaseDTO {

    /**
     * A list, so one river can belong to several counties.
     */
    @Schema(description = "所属区县")
    private List<String> divisionName;

    @Schema(description = "河道编码")
    private String code;

    @Schema(description = "河道名称")
    private String name;

    @Schema(description = "河道起点")
    private String startPoint;

    @Schema(description = "河道终点")
    private String endPoint;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO location;

    @Schema(description = "河道等级")
    private Integer level;

    @Schema(description = "管理等级")
    private Integer manageLevel;

    /**
     * Length and width are in metres, and waterArea is in square metres.
     */
    @Schema(description = "河道长度m")
    private Double length;

    @Schema(description = "河道宽度m")
    private Double width;

    @Schema(description = "水域面积㎡")
    private Double waterArea;

    /**
     * Numeric water-system value, with its display name in waterSystemName.
     */
    @Schema(description = "水系")
    private Integer waterSystem;

    @Schema(description = "水系名称")
    private String waterSystemName;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;


}
