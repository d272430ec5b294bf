/*
 * Carries the filter, permission and export parameters for querying manhole pipe points, with the
 * fields inherited from BaseManageUnitQuery. Lombok generates accessors, a no-argument
 * constructor, an all-argument constructor and a builder. Equality and hashCode also compare the
 * superclass fields. The builder covers only the fields declared here, so inherited fields must be
 * set through setters after build().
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
 * 管点查询dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PointQueryDTO extends BaseManageUnitQuery {

    @ApiModelProperty(value = "用户id")
    private String userId;

    /**
     * A single category code, using the same 1/2/3 codes as categoryList.
     */
    @ApiModelProperty(value = "井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "窨井编码")
    private String code;

    @ApiModelProperty(value = "窨井类型")
    private Integer type;

    @ApiModelProperty(value = "所属区县id")
    private String divisionId;

    /**
     * Held as a Set, so a division id added twice is kept once.
     */
    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @ApiModelProperty(value = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @ApiModelProperty("行政区划子集")
    private Set<String> childDivisionIds;

    @ApiModelProperty(value = "id列表")
    private List<String> idList;

    @ApiModelProperty(value = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * 导出类型 1-模板 2-数据
     */
    @ApiModelProperty(value = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @ApiModelProperty(value = "井类别 1-雨水井 2-污水井 3-合流井")
    private List<Integer> categoryList;

    @ApiModelProperty(value = "所在道路")
    private String roadName;

    @ApiModelProperty(value = "附属物")
    private Integer appendant;

    @ApiModelProperty(value = "特征点")
    private Integer feature;

    @ApiModelProperty(value = "附属物列表")
    private List<Integer> appendantList;

    @ApiModelProperty(value = "附属物列表")
    private List<Integer> appendantNqList;

    @ApiModelProperty(value = "窨井编码集合")
    private Set<String> codes;

    @ApiModelProperty(value = "所属片区id")
    private String districtId;

    @ApiModelProperty(value = "道路id")
    private String roadId;

    @ApiModelProperty(value = "道路id")
    private List<String> roadIdList;

    @ApiModelProperty(value = "管点id")
    private String pointId;

    /**
     * Holds the key collection as one string, unlike idList. No splitting happens in this class.
     */
    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;

    @ApiModelProperty(value = "导出字段 适配总部导出组件")
    private String columnJson;

    @ApiModelProperty(value = "导出名称")
    private String fileName;

    @ApiModelProperty(value = "面坐标")
    private String location;

    /**
     * Boxed Boolean, so null stays distinct from false; the same holds for filterBound,
     * hasBindDevice and includeDeleted.
     */
    @ApiModelProperty(value = "是否返回总数")
    private Boolean searchCount;

    @ApiModelProperty(value = "是否过滤已绑定")
    private Boolean filterBound;

    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;

    /**
     * This flag and lineAssociationFlagKey take "1"/"0" as strings, while hasBinding and
     * hasAddressIsNull take the integers 1/0. Callers must pass the matching type.
     */
    @ApiModelProperty(value = "是否设施同步 1-是 0-否")
    private String facilitySyncFlagKey;

    @ApiModelProperty(value = "是否关联管线 1-是 0-否")
    private String lineAssociationFlagKey;

    @ApiModelProperty(value = "关联管线")
    private String lineLike;

    @ApiModelProperty(value = "名称")
    private String nameLike;

    @ApiModelProperty(value = "测绘编号")
    private String surveyDrawCodeLike;

    @ApiModelProperty(value = "关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty(value = "关联区域name")
    private String regionObjectNameLike;

    @ApiModelProperty(value = "关联区域id")
    private String regionObjectId;

    @ApiModelProperty(value = "管理单位")
    private String manageUnitId;

    @ApiModelProperty(value = "是否被绑定 1-是 0-否")
    private Integer hasBinding;

    @ApiModelProperty(value = "是否地址字段有值 1-是 0-否")
    private Integer hasAddressIsNull;

    @ApiModelProperty(value = "关键字-编码或名称模糊查询")
    private String keyWords;

    @ApiModelProperty(value = "片区id，模糊搜索")
    private String districtIdLike;

    @ApiModelProperty(value = "是否包含已删除")
    private Boolean includeDeleted;

    /**
     * Kept as plain text in the format yyyy-MM-dd HH:mm:ss. This class does not parse it, so a
     * malformed value is not rejected here.
     */
    @ApiModelProperty(value = "更新时间大于 yyyy-MM-dd HH:mm:ss")
    private String updateTimeGte;

}
