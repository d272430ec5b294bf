/*
 * Holds the filters, permission scopes and export settings for a water supply point query as a
 * Lombok data object, whose generated equals and hashCode also compare the inherited
 * BaseManageUnitQuery fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

/**
 * @Description: 供水点查询dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPointQueryDTO extends BaseManageUnitQuery {

    @ApiModelProperty(value = "用户id")
    private String userId;
    @ApiModelProperty(value = "租户id")
    private String tenantId;
    @ApiModelProperty(value = "窨井编码")
    private String code;
    @ApiModelProperty(value = "窨井名称")
    private String name;
    /**
     * Shares its API label with name but holds several names; the two fields are set and read
     * independently.
     */
    @ApiModelProperty(value = "窨井名称")
    private List<String> names;
    @ApiModelProperty(value = "管点附属物")
    private Integer append;
    @ApiModelProperty(value = "管点特征")
    private Integer feature;
    @ApiModelProperty(value = "所属区县id")
    private String divisionId;
    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    @ApiModelProperty(value = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;
    @ApiModelProperty(value = "行政区划子集")
    private Set<String> childDivisionIds;
    @ApiModelProperty(value = "id列表")
    private List<String> idList;
    @ApiModelProperty(value = "导出类型 1-模板 2-数据")
    private Integer exportType;
    @ApiModelProperty(value = "编码列表")
    private List<String> codeList;
    /**
     * Unlike idList, this is one String, so several keys arrive in a single value.
     */
    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;
    @ApiModelProperty(value = "导出字段 适配总部导出组件")
    private String columnJson;
    @ApiModelProperty(value = "导出名称")
    private String fileName;

    /**
     * Has no API description, yet Lombok still generates its getter and setter.
     */
    private String roadName;

    /**
     * Boxed Boolean, so null is a third state apart from true and false; Lombok names its getter
     * getFilterBound.
     */
    @ApiModelProperty("是否过滤已绑定")
    private Boolean filterBound;

    @ApiModelProperty("facilityId列表")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Typed String holding 1 or 0, whereas hasAddressIsNull uses Integer for the same flag values.
     */
    @ApiModelProperty(value = "是否设施同步 1-是 0-否")
    private String facilitySyncFlagKey;

    @ApiModelProperty(value = "是否地址字段有值 1-是 0-否")
    private Integer hasAddressIsNull;

    @ApiModelProperty(value = "关键字-编码或名称模糊查询")
    private String keyWords;

}
