/*
 * Carries the filter, permission-scope and export settings for querying raw water pipe points.
 * Lombok generates the accessors, both constructors and a builder, so the class holds no logic of
 * its own.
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
 * With callSuper set, equals and hashCode also compare the inherited fields, so two queries that
 * match here but differ in superclass state are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RawWaterPointQueryDTO extends BaseManageUnitQuery {

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("租户id")
    private String tenantId;

    @ApiModelProperty("原水管点编码")
    private String code;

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

    @ApiModelProperty("所在道路")
    private String roadName;

    @ApiModelProperty("附属物")
    private Integer appendant;

    @ApiModelProperty("特征点")
    private Integer feature;

    @ApiModelProperty("附属物列表")
    private List<Integer> appendantList;

    /**
     * Holds the keys as one string, separate from idList.
     */
    @ApiModelProperty("主键集合 适配总部导出组件")
    private String ids;

    @ApiModelProperty("导出字段 适配总部导出组件")
    private String columnJson;

    @ApiModelProperty("导出名称")
    private String fileName;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @ApiModelProperty("是否过滤已绑定")
    private Boolean filterBound;

    @ApiModelProperty("facilityId列表")
    private Set<String> facilityIds;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Typed as String, so the 1 and 0 values are held as text.
     */
    @ApiModelProperty("是否设施同步 1-是 0-否")
    private String facilitySyncFlagKey;

    @ApiModelProperty("关键字-编码或名称模糊查询")
    private String keyWords;
}
