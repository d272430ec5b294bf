/*
 * Carries the filters of a river line query, adding user, tenant, code, division, permission, id,
 * export and device-binding criteria to those inherited from BaseManageUnitQuery.
 * @EqualsAndHashCode(callSuper = true) makes equality compare the inherited fields too.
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
 * @Description 河道线数据查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RiverLineQueryDTO extends BaseManageUnitQuery {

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
     * 河道线编码
     */
    @Schema(description = "河道线编号")
    private String code;

    /**
     * 河道线编号集合
     */
    @Schema(description = "河道线编号集合")
    private Set<String> codes;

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

    @Schema(description = "id列表")
    private List<String> idList;

    /**
     * Nullable Integer; the schema names 1 for template and 2 for data, but nothing here rejects
     * other values.
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * Raw JSON text kept as a String; this class neither parses nor validates it.
     */
    private String columnJson;

    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;
}
