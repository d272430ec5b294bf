/*
 * Holds the filter and export inputs for querying gate stations, on top of the fields inherited
 * from BaseManageUnitQuery. Lombok generates the accessors, and equals and hashCode also compare
 * the inherited fields because callSuper is true.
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
 * 闸站查询条件
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GateStationQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "片区id")
    private String districtId;
    /**
     * Unlike its neighbours, this field has no Schema annotation, so the generated API
     * documentation gives it no description.
     */
    private String tenantId;
    @Schema(description = "编码")
    private String code;
    @Schema(description = "名称")
    private String name;
    @Schema(description = "行政区划")
    private String divisionId;
    /**
     * This is a separate field from category below, each with its own numeric codes, so setting
     * one leaves the other unchanged.
     */
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    private Integer type;
    @Schema(description = "用户id")
    private String userId;
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "数据ids(导出)")
    private List<String> idList;
    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;
    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;
    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "闸站类型，1、雨水，2、污水")
    private Integer category;

    /**
     * As a Boolean wrapper it can be null, which is distinct from false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域name")
    private String regionObjectNameLike;

    @Schema(description = "片区id，模糊搜索")
    private String districtIdLike;

    @Schema(description = "关键字-编码或名称模糊查询")
    @Parameter(description = "关键字-编码或名称模糊查询")
    private String keyWords;

}
