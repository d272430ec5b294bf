/*
 * Carries the filter, permission and export parameters of a raw-water pipe point query as one
 * mutable object whose accessors, constructors and builder are generated by Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseManageUnitQuery, so two queries that differ only there are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RawWaterPointQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "用户id")
    private String userId;
    
    @Parameter(description = "租户id")
    private String tenantId;
    /**
     * 原水管点编码
     */
    @Schema(description = "原水管点编码")
    private String code;
    /**
     * 所属区县
     */
    @Schema(description = "所属区县id")
    private String divisionId;
    /**
     * 有权限的行政区域集合
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    /**
     * 有权限的组织机构集合
     */
    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;
    /**
     *行政区划子集
     */
    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;
    /**
     * id列表
     */
    @Schema(description = "id列表")
    private List<String> idList;
    /**
     * Per its schema, 1 selects a template export and 2 a data export; nothing here rejects other
     * values or null.
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;
    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "附属物")
    private Integer appendant;

    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "附属物列表")
    private List<Integer> appendantList;
    /**
     * Unlike idList, ids and columnJson are single strings, described as serving the headquarters
     * export component.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;
    @Schema(description = "是否过滤已绑定")
    private Boolean filterBound;
    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;
    /**
     * This Boolean wrapper can be null, which is distinct from false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Described as a 1 or 0 sync flag but typed as String, so comparisons must use the text
     * values.
     */
    @Schema(description = "是否设施同步 1-是 0-否")
    private String facilitySyncFlagKey;

    /**
     * Holds several codes, whereas code holds one.
     */
    @Schema(description = "原水管点编码")
    private Set<String> codes;

    @Schema(description = "是否按数据权限过滤")
    private Boolean isFilterPermission;
}
