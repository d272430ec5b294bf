/*
 * Holds the filter criteria for querying sewage treatment plants: text searches, exact
 * identifiers, plant attributes and sets of permitted or child division and org ids. Lombok
 * generates the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

/**
 * Lombok's equality and hashing also include the fields inherited from BaseManageUnitQuery,
 * because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SewageTreatmentPlantQueryDTO extends BaseManageUnitQuery {
    /**
     * Unlike the other fields, this one has no ApiModelProperty, so it is left out of the Swagger
     * model description.
     */
    private String tenantId;

    /**
     * 关键字搜索
     */
    @ApiModelProperty("关键字(设施编码/名称)")
    private String keyWord;
    /**
     * 编码
     */
    @ApiModelProperty("编码")
    private String code;
    /**
     * 名称
     */
    @ApiModelProperty("名称")
    private String name;
    /**
     * 污水处理工艺
     */
    @ApiModelProperty("污水处理工艺")
    private Integer dealProcess;

    @ApiModelProperty("行政区划id")
    private String divisionId;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @ApiModelProperty("数据ids(导出)")
    private List<String> idList;

    @ApiModelProperty("行政区划子集")
    private Set<String> childDivisionIds;

    @ApiModelProperty("管理单位子集")
    private Set<String> childOrgIds;

    @ApiModelProperty("水司id")
    private String waterDivisionId;

    @ApiModelProperty("管理单位id")
    private String orgId;

    @ApiModelProperty("污水厂类型")
    private Integer type;

    @ApiModelProperty("片区id")
    private String districtId;

    /**
     * Uses the Boolean wrapper, so besides true and false it can be left null.
     */
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty("关联区域name")
    private String regionObjectNameLike;

    @ApiModelProperty("片区id，模糊搜索")
    private String districtIdLike;

    /**
     * A separate field from keyWord above, so setting one does not set the other.
     */
    @ApiModelProperty("关键字-编码或名称模糊查询")
    private String keyWords;

    /**
     * As a Set, it holds each facility id once even if duplicates are added.
     */
    @ApiModelProperty("facilityId列表")
    private Set<String> facilityIds;

}
