/*
 * Carries the filter, permission-scope and export options for querying water supply lines, on top
 * of the management-unit query fields it inherits. It holds no logic: Lombok generates its
 * accessors, equals, hashCode and toString.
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
 * Because callSuper is true, equality also compares the inherited fields, so two queries that
 * differ only there are unequal as map keys or set members.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyLineQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "用户id")
    private String userId;

    /**
     * Unlike most fields here, this one uses the OpenAPI Parameter annotation rather than Schema.
     */
    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "管网编号")
    private String code;

    @Schema(description = "管线编号")
    private String lineCode;

    @Schema(description = "所属区县id")
    private String divisionId;

    /**
     * The permission and child-division filters are sets, so duplicate ids collapse, while idList,
     * codeList and startPointCodes are lists that keep order and duplicates.
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "id列表")
    private List<String> codeList;

    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "管径")
    private String ds;

    @Schema(description = "管道材质")
    private Integer lineTexture;

    @Schema(description = "导出json")
    private String columnJson;

    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "附属物")
    private Integer append;

    @Schema(description = "起点编号集合")
    private List<String> startPointCodes;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "管点编码")
    private Set<String> pointCodeSet;

    @Schema(description = "坐标")
    private String location;

    @Schema(description = "使用状态")
    private String useStatusId;

    @Schema(description = "起点id")
    private String startPointId;

    @Schema(description = "终点id")
    private String endPointId;

    /**
     * Both annotations are present, so the field is documented as a request parameter and as a
     * schema property.
     */
    @Parameter(description = "关键字-编码或名称模糊查询")
    @Schema(description = "关键字-编码或名称模糊查询")
    private String keyWords;
}
