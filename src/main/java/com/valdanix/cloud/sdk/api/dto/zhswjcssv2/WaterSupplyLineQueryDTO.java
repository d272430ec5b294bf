/*
 * Carries the filter, permission-scope and export parameters of a water supply pipeline query as a
 * plain data object whose accessors Lombok generates, with Swagger annotations describing each
 * field.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper makes equality and
 * hashing also include the fields inherited from BaseManageUnitQuery.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyLineQueryDTO extends BaseManageUnitQuery {


    @ApiModelProperty(value ="用户id")
    private String userId;
    private String tenantId;

    /**
     * 管网编号
     */
    @ApiModelProperty(value ="管网编号")
    private String  code;

    /**
     * 管线编号
     */
    @ApiModelProperty(value ="管线编号")
    private String lineCode;

    /**
     * 所属区县id
     */
    @ApiModelProperty(value ="所属区县id")
    private String divisionId;

    /**
     * Held as Sets, so a repeated division or organization id is stored only once.
     */
    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;


    @ApiModelProperty(value = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @ApiModelProperty(value = "行政区划子集")
    private Set<String> childDivisionIds;

    @ApiModelProperty(value = "id列表")
    private List<String> idList;

    @ApiModelProperty(value = "id列表")
    private List<String> codeList;

    //FacilityId
    @ApiModelProperty(value = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * Boxed Integer, so an unset value stays null instead of defaulting to 0, which is neither
     * defined value.
     */
    @ApiModelProperty(value ="导出类型 1-模板 2-数据")
    private Integer exportType;

    @ApiModelProperty(value ="管径")
    private String ds;

    @ApiModelProperty(value ="管道材质")
    private Integer lineTexture;


    @ApiModelProperty(value ="导出json")
    private String columnJson;

    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;
    @ApiModelProperty(value = "导出名称")
    private String fileName;

    @ApiModelProperty(value ="特征点")
    private Integer feature;

    @ApiModelProperty(value ="附属物")
    private Integer append;

    @ApiModelProperty(value ="起点编号集合")
    private List<String> startPointCodes;

    @ApiModelProperty(value ="道路名称")
    private String roadName;

    /**
     * Only 0 and 1 are described, and the field is nullable.
     */
    @ApiModelProperty(value ="管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * Boxed Boolean, so it can be true, false or null.
     */
    @ApiModelProperty(value ="是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Set, so a point code given twice is kept once.
     */
    @ApiModelProperty(value ="管点编码")
    private Set<String> pointCodeSet;

    @ApiModelProperty(value ="坐标")
    private String location;

    //搜索关键字
    @ApiModelProperty("关键字-编码或名称模糊查询")
    private String keyWords;

}
