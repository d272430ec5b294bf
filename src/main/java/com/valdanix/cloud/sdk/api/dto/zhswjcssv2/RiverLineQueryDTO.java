/*
 * Carries the filters for a river line query: one code or a set of codes, a division,
 * permission-scoped division and organisation sets, explicit ids, and export settings. It adds
 * these to the management-unit filters inherited from BaseManageUnitQuery, with accessors
 * generated by Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

/**
 * Equality and hash code also cover the inherited fields, so queries that differ only in base
 * filters are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RiverLineQueryDTO extends BaseManageUnitQuery{
    @ApiModelProperty("用户id")
    private String userId;
    @ApiModelProperty("租户id")
    private String tenantId;
    @ApiModelProperty("河道线编号")
    private String code;
    @ApiModelProperty("河道线编号集合")
    private Set<String> codes;
    @ApiModelProperty("所属区县id")
    private String divisionId;
    @ApiModelProperty("有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    @ApiModelProperty("有权限的组织机构集合")
    private Set<String> permissionOrgIds;
    @ApiModelProperty("行政区划子集")
    private Set<String> childDivisionIds;
    @ApiModelProperty("id列表")
    private List<String> idList;
    @ApiModelProperty("导出类型 1-模板 2-数据")
    private Integer exportType;
    private String columnJson;
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;
}
