/*
 * Holds the filter and export parameters for an enterprise outlet query. These cover text filters,
 * administrative division scopes, rain or sewage category, and id sets for enterprises, workshops
 * and their facilities; Lombok generates the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Set;

/**
 * With callSuper true, equals and hashCode also compare the fields inherited from the base DTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EnterpriseOutletQueryDTO extends ZhswJcssV2BaseDTO {

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @ApiModelProperty("数据ids(导出)")
    private List<String> idList;

    @ApiModelProperty("行政区划子集")
    private Set<String> childDivisionIds;

    @ApiModelProperty("道路id")
    private String roadId;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("导出json")
    private String columnJson;

    /**
     * A single string, unlike idList, which the annotation ties to the headquarters export
     * component.
     */
    @ApiModelProperty("主键集合 适配总部导出组件")
    private String ids;

    @ApiModelProperty("导出名称")
    private String fileName;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Per the annotation, 1 means rainwater and 2 means sewage.
     */
    @ApiModelProperty("1 雨水 2 污水")
    private Integer category;

    @ApiModelProperty("企业id集合")
    private List<String> enterpriseIds;

    @ApiModelProperty("厂房id集合")
    private List<String> workshopIds;

    @ApiModelProperty("企业基础设施id集合")
    private List<String> enterpriseFacilityIds;

    @ApiModelProperty("厂房基础设施id集合")
    private List<String> workshopFacilityIds;

}
