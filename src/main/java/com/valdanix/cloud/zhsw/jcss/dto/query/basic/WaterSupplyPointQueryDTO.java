/*
 * Query parameters for listing and exporting water supply points. Lombok generates the accessors,
 * and equality also compares the inherited manage-unit query fields.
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
 * 供水点查询参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPointQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "用户id")
    private String userId;

    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "窨井编码")
    private String code;

    @Schema(description = "窨井名称")
    private String name;

    /**
     * A list of names, kept alongside the single name field above.
     */
    @Schema(description = "窨井名称")
    private List<String> names;

    @Schema(description = "管点附属物")
    private Integer append;

    @Schema(description = "管点特征")
    private Integer feature;

    @Schema(description = "所属区县id")
    private String divisionId;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "编码列表")
    private List<String> codeList;

    /**
     * A single string, unlike the idList field, so keys reach the export component in a different
     * shape.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;

    /**
     * Has no schema description, so it appears in the API docs without text.
     */
    private String roadName;

    /**
     * This is a boxed Boolean, so it can stay null, which is distinct from false.
     */
    @Schema(description = "是否过滤已绑定")
    private Boolean filterBound;

    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * This is a String, even though its values are 1 or 0, so callers send the flag as text.
     */
    @Schema(description = "是否设施同步 1-是 0-否")
    private String facilitySyncFlagKey;

    @Schema(description = "是否地址字段有值 1-是 0-否")
    private Integer hasAddressIsNull;

    /**
     * Like the other Boolean fields, this one can be left null.
     */
    @Schema(description = "是否按数据权限过滤")
    private Boolean isFilterPermission;
}
