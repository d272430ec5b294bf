/*
 * Carries filter criteria for querying sewage treatment plants, adding plant, division,
 * organization and region fields to the management-unit query base. Lombok's @Data generates
 * accessors, toString, equals and hashCode, and the Swagger annotations describe each field in the
 * OpenAPI schema.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the fields inherited from BaseManageUnitQuery, so two queries
 * that differ only in inherited fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SewageTreatmentPlantQueryDTO extends BaseManageUnitQuery {

    /**
     * Unlike the other fields, tenantId has no Schema annotation, so it gets no description in the
     * generated schema.
     */
    private String tenantId;

    @Schema(description = "关键字(设施编码/名称)")
    private String keyWord;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "污水处理工艺")
    private Integer dealProcess;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * Division, organization and facility ids are held in Sets, so duplicate ids collapse to one
     * entry.
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "数据ids(导出)")
    private List<String> idList;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "管理单位子集")
    private Set<String> childOrgIds;

    @Schema(description = "水司id")
    private String waterDivisionId;
    @Schema(description = "管理单位id")
    private String orgId;
    @Schema(description = "污水厂类型")
    private Integer type;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域name")
    private String regionObjectNameLike;

    @Schema(description = "片区id，模糊搜索")
    private String districtIdLike;

    @Parameter(description = "关键字-编码或名称模糊查询")
    @Schema(description = "关键字-编码或名称模糊查询")
    private String keyWords;

    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    @Schema(description = "有权限的组织机构id")
    private Set<String> permissionOrgIds;
}
