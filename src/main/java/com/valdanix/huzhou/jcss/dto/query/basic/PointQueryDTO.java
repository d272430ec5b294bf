/*
 * Carries the filters and export choice for a query over inspection wells: single values such as
 * user, tenant, well code and division, plus collections of division ids, record ids and well
 * category codes, added to the fields inherited from BaseQuery.
 */
package com.valdanix.huzhou.jcss.dto.query.basic;

import com.valdanix.huzhou.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Set;

/**
 * Lombok generates accessors and toString; equals and hashCode also compare the inherited
 * BaseQuery fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PointQueryDTO extends BaseQuery {

    @Schema(description = "用户id")
    private String userId;
    /**
     * 井类别 1-雨水井 2-污水井 3-合流井
     */
    @Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;

    @Parameter(description = "租户id")
    private String tenantId;

    /**
     * 窨井编码
     */
    @Schema(description = "窨井编码")
    private String code;

    /**
     * 所属区县id
     */
    @Schema(description = "所属区县id")
    private String divisionId;

    /**
     * A set, so a division id given twice is kept only once.
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;

    /**
     * 导出类型 1-模板 2-数据
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * 井类别 1-雨水井 2-污水井 3-合流井
     */
    @Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
    private List<Integer> categoryList;

}
