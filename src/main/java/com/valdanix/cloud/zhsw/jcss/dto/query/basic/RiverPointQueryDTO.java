/*
 * Carries the filters of a river point query on top of BaseManageUnitQuery. Lombok's @Builder and
 * @AllArgsConstructor take only the fields declared here, so inherited fields cannot be set
 * through the builder or that constructor. @NoArgsConstructor keeps a no-argument constructor
 * beside them.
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
 * @Description 河道点数据查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RiverPointQueryDTO extends BaseManageUnitQuery {

    /**
     * 用户id
     */
    @Schema(description="用户id")
    private String userId;

    /**
     * 租户id
     */
    @Parameter(description = "租户id")
    private String tenantId;

    /**
     * 河道点编码
     */
    @Schema(description = "河道点编码")
    private String code;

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
     * 行政区划子集
     */
    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    /**
     * A List, unlike the Set fields, keeps order and duplicates.
     */
    @Schema(description = "id列表")
    private List<String> idList;

    /**
     * Nullable; the schema names 1 for template and 2 for data, with no range check here.
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * 河道点编码集合
     */
    @Schema(description = "河道点编码集合")
    private Set<String> codes;

    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

}
