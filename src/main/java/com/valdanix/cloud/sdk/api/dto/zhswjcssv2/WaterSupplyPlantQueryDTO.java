/*
 * Carries the filter and paging values for a water supply plant query as a plain Lombok bean with
 * no logic of its own; every field is a nullable wrapper or collection, so an unset filter stays
 * null rather than zero or false.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; callSuper = true makes equals
 * and hashCode also compare the fields inherited from ZhswJcssV2BaseDTO, so two queries with equal
 * own fields but different base values are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPlantQueryDTO extends ZhswJcssV2BaseDTO {


    @ApiModelProperty(value = "数据id")
    private String id;
    /**
     * Unlike its neighbours it has no ApiModelProperty, so Swagger lists it without a description;
     * it still gets accessors and takes part in equals and hashCode.
     */
    private String tenantId;

    /**
     * 供水厂名称
     */
    @ApiModelProperty(value = "供水厂名称")
    private String name;
    /**
     * 供水厂名称
     */
    @ApiModelProperty(value = "供水厂名称")
    private List<String> names;
    /**
     * 关键字(设施编码/名称)
     */
    @ApiModelProperty(value = "关键字(设施编码/名称)")
    private String keyWord;

    /**
     * 行政区划id
     */
    @ApiModelProperty(value = "行政区划id")
    private String divisionId;

    /**
     * 用户id
     */
    @ApiModelProperty(value = "用户id")
    private String userId;

    /**
     * 有权限的行政区域集合
     */
    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    /**
     * 数据ids(导出)
     */
    @ApiModelProperty(value = "数据ids(导出)")
    private List<String> idList;

    /**
     * 行政区划子集
     */
    @ApiModelProperty(value = "行政区划子集")
    private Set<String> childDivisionIds;

    /**
     * 管理单位子集
     */
    @ApiModelProperty(value = "管理单位子集")
    private Set<String> childOrgIds;

    /**
     * 水司id
     */
    @ApiModelProperty(value = "水司id")
    private String waterDivisionId;

    /**
     * 管理单位id
     */
    @ApiModelProperty(value = "管理单位id")
    private String orgId;

    /**
     * 运营状态列表  1 运营中（已接入）、2 运营中（未接入）、3 建设中、4 已规划、5 已建设
     */
    @ApiModelProperty(value = "运营状态列表 1 运营中（已接入）、2 运营中（未接入）、3 建设中、4 已规划、5 已建设")
    private List<Integer> statusList;

    /**
     * 是否绑定设备
     */
    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * facilityId列表
     */
    @ApiModelProperty(value = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * 关键字-编码或名称模糊查询
     */
    @ApiModelProperty(value = "关键字-编码或名称模糊查询")
    private String keyWords;

    /**
     * 大小
     */
    @ApiModelProperty(value = "大小")
    private Integer size;

    /**
     * 新分页参数
     */
    @ApiModelProperty(value = "新分页参数")
    private Integer page;

    /**
     * userId权限；false不控制权限
     */
    @ApiModelProperty(value = "userId权限 false不控制权限")
    private Boolean permissionFlag;
}
