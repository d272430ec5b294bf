/*
 * Carries one district's details as an API response: its own attributes, plus related facilities,
 * staff, department, sewage plant and feature relations. A list of children of the same type lets
 * districts nest into a tree. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区详情dto")
public class DistrictDTO extends BaseManageUnitResDTO {

    private String id;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "行政区划id列表")
    private List<DistrictDivisionRelationDTO> relationDTOList;

    @Schema(description = "片区编号")
    private String code;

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

    @Schema(description = "简介")
    private String introduce;

    @Schema(description = "颜色")
    private String color;

    @Schema(description = "关联基础设施信息")
    private List<FacilityDTO> facilityRelatioins;

    @Schema(description = "部门id")
    private String depId;

    @Schema(description = "部门信息")
    private DeptOrgDTO dept;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Jackson skips this field in both directions, so clients only send and receive map data
     * through geometryInfo.
     */
    @Schema(description = "地图信息")
    @JsonIgnore
    private Geometry location;

    /**
     * Each child is another DistrictDTO, and Lombok's equals, hashCode and toString descend into
     * every child, so the tree must contain no cycles.
     */
    @Schema(description = "片区子菜单列表")
    private List<DistrictDTO> children;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "关联特征信息")
    private Map<Integer, List<DistrictFeatureRelationDTO>> features;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "层级")
    private Integer level;

    @Schema(description = "父级索引")
    private String parentIndex;

    @Schema(description = "能否选中1不可选中 其他都可以")
    private Integer disabled;

    @Schema(description = "径流系数")
    private Double runoffCoefficient;

    @Schema(description = "人口")
    private Integer population;

    @Schema(description = "人员信息")
    private List<UserStaffDetailDTO> staffInfos;

    @Schema(description = "最低水位")
    private Double minWaterLevel;

    @Schema(description = "警戒水位")
    private Double warningWaterLevel;

    @Schema(description = "最低水位点")
    private String minWaterLevelPoint;

    @Schema(description = "污水厂信息")
    private SewagePlantDetailDTO sewagePlant;

    @Schema(description = "照片")
    private String photoIds;

    @Schema(description = "片区小类编号")
    private String subClass;
    @Schema(description = "片区小类名称")
    private String subClassName;
}
