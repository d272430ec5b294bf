/*
 * Carries the criteria for querying districts as a mutable bean. Lombok's @Data generates
 * accessors, toString, equals and hashCode, and callSuper = true makes equals and hashCode also
 * compare the fields inherited from BaseManageUnitQuery. Every field is a reference type, so any
 * criterion can be left null.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictQueryDTO extends BaseManageUnitQuery {
    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "片区名称")
    private String name;

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "片区id")
    private String districtId;

    @ApiModelProperty(value = "所属区县id")
    private String divisionId;

    @ApiModelProperty(value = "片区类型 1-雨水 2-污水")
    private Integer type;

    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDeptIds;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    /**
     * Sits alongside the single facilityId, so one facility or a set of them can be passed.
     */
    @ApiModelProperty(value = "基础设施id")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "层级")
    private Integer level;

    @ApiModelProperty(value = "查询层级id")
    private String index;

    /**
     * String, while level above is an Integer; the two are separate fields with separate
     * accessors.
     */
    @ApiModelProperty(value = "层级")
    private String levels;

    @ApiModelProperty(value = "片区父级id")
    private String parentId;

    @ApiModelProperty(value = "污水厂设施id")
    private String sewagePlantFacilityId;

    /**
     * Boolean wrapper, so null stays distinct from false, as it does for isHaveSewagePlant below.
     */
    @ApiModelProperty(value = "是否过滤权限")
    private Boolean isHavePermission;

    @ApiModelProperty(value = "是否含有污水厂")
    private Boolean isHaveSewagePlant;

    @ApiModelProperty(value = "道路list")
    private List<String> roadIdList;

    private String coordType;

    @ApiModelProperty(value = "关键字-编码或名称模糊查询")
    private String keyWords;

}
