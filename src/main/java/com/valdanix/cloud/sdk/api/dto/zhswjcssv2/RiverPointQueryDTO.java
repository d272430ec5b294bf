/*
 * Carries the filters for a river point query as a Lombok bean that extends BaseManageUnitQuery.
 * Callers can fill it through the builder, the all-args constructor or the setters, and equals and
 * hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Set;

/**
 * 河道点查询请求入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RiverPointQueryDTO extends BaseManageUnitQuery {

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty("河道点编码")
    private String code;

    @ApiModelProperty("所属区县id")
    private String divisionId;

    /**
     * None of the collection fields has a builder default, so an unset filter stays null rather
     * than empty, and readers must treat the two cases apart.
     */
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

    @ApiModelProperty("河道点编码集合")
    private Set<String> codes;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;
}
