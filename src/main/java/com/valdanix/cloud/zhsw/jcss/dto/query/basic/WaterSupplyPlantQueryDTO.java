/*
 * Holds the filter criteria for querying water supply plants, as the schema descriptions name
 * them. Single-value filters (id, name, division, org) sit beside list and set filters. It also
 * inherits the management-unit query fields of its base class, and Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPlantQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "数据id")
    private  String id ;

    /**
     * Without a Schema annotation this field gets no description in the generated API docs.
     */
    private String tenantId ;

    @Schema(description = "供水厂名称")
    private  String name ;

    @Schema(description = "供水厂名称")
    private List<String> names ;

    @Schema(description = "关键字(设施编码/名称)")
    private String keyWord;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    @Schema(description = "数据ids(导出)")
    private List<String> idList;
    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "管理单位子集")
    private Set<String> childOrgIds;

    @Schema(description = "水司id")
    private  String waterDivisionId ;

    @Schema(description = "管理单位id")
    private  String orgId ;

    @Schema(description = "运营状态列表 1 运营中（已接入）、2 运营中（未接入）、3 建设中、4 已规划、5 已建设")
    private List<Integer> statusList;

    /**
     * The Boolean wrapper allows null, distinct from both true and false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * This is a separate field from keyWord above, with its own accessors; setting one does not
     * set the other.
     */
    @Schema(description = "关键字-编码或名称模糊查询")
    @Parameter(description = "关键字-编码或名称模糊查询")
    private String keyWords;

    @Schema(description = "有权限的组织机构id")
    private Set<String> permissionOrgIds;
}
