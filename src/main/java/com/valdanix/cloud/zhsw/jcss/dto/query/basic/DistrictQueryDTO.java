/*
 * Carries the filter values for district queries as a plain mutable bean: Lombok generates its
 * accessors, and the inherited manage-unit query fields travel with it. Each field is a nullable
 * optional filter, and the shown code sets no defaults and checks nothing, so any condition on
 * these values is applied by whatever reads this object.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited fields too, so two queries that differ only in
 * base-class fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DistrictQueryDTO extends BaseManageUnitQuery {

    /**
     * Held as any Collection, whereas the permission and facility filters use Set, so the type
     * does not remove duplicate ids here.
     */
    @Schema(description = "id")
    private Collection<String> ids;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "片区名称")
    private String name;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "所属区县id")
    private String divisionId;

    @Schema(description = "片区类型 1-雨水 2-污水")
    private Integer type;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDeptIds;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施id")
    private Set<String> facilityIds;

    @Schema(description = "层级")
    private Integer level;

    @Schema(description = "查询层级id")
    private String index;

    @Schema(description = "层级")
    private String levels;

    @Schema(description = "片区父级id")
    private String parentId;

    @Schema(description = "污水厂设施id")
    private String sewagePlantFacilityId;

    @Schema(description = "是否过滤权限")
    private Boolean isHavePermission;

    @Schema(description = "是否含有污水厂")
    private Boolean isHaveSewagePlant;

    @Schema(description = "道路list")
    private List<String> roadIdList;

    private String coordType;

    @Schema(description = "关键字-编码或名称模糊查询")
    @Parameter(description = "关键字-编码或名称模糊查询")
    private String keyWords;

}
