/*
 * Carries one site check standard, a scoring rule for a check object category, between layers with
 * no logic of its own. It holds up to three grouping levels plus a flat group, the point value and
 * its bounds, photo limits and a sort order.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString, so equality compares every field.
 */
@Data
public class SiteCheckStandardDTO {
    private String id;
    private String tenantId;
    @ApiModelProperty("考核对象分类id")
    private String checkCategoryId;
    @ApiModelProperty("考核对象分类name")
    private String checkCategoryName;
    @ApiModelProperty("一级分组id")
    private String groupOneId;
    @ApiModelProperty("一级分组name")
    private String groupOneName;
    @ApiModelProperty("二级分组id")
    private String groupTwoId;
    @ApiModelProperty("二级分组name")
    private String groupTwoName;
    @ApiModelProperty("三级分组id")
    private String groupThreeId;
    @ApiModelProperty("三级分组name")
    private String groupThreeName;
    @ApiModelProperty("分组id")
    private String groupId;
    @ApiModelProperty("分组name")
    private String groupName;
    /**
     * Boxed type, so an absent score stays null rather than zero.
     */
    @ApiModelProperty("分值")
    private Double point;
    @ApiModelProperty("问题分类Id")
    private String problemCategoryId;
    @ApiModelProperty("问题分类name")
    private String problemCategoryName;
    @ApiModelProperty("加减分类型code")
    private String pointTypeCode;
    @ApiModelProperty("加减分类型Name")
    private String pointTypeName;
    @ApiModelProperty("名称")
    private String name;
    /**
     * This flag and its Str twin are separate fields, and nothing in this class keeps them in
     * agreement.
     */
    @ApiModelProperty("按次扣分")
    private Boolean deductPointsByTimes;
    @ApiModelProperty("按次扣分Str")
    private String deductPointsByTimesStr;
    @ApiModelProperty("最多次数")
    private Integer maxTimes;
    @ApiModelProperty("分值可选")
    private Boolean pointsCanChoose;
    @ApiModelProperty("分值可选Str")
    private String pointsCanChooseStr;
    /**
     * No check here that minPoint is at most maxPoint.
     */
    @ApiModelProperty("最小分值")
    private Double minPoint;
    @ApiModelProperty("最大分值")
    private Double maxPoint;
    @ApiModelProperty("默认选中")
    private Boolean defaultChoose;
    @ApiModelProperty("最少照片数")
    private Integer minPhotos;
    @ApiModelProperty("最多照片数")
    private Integer maxPhotos;
    @ApiModelProperty("编号")
    private String code;
    @ApiModelProperty("排序号")
    private Integer orderIndex;
    private String problemCategoryStatus;
    /**
     * Held beside the flat group fields, with nothing linking the two.
     */
    private StandardGroupDTO standardGroupDTO;
    @ApiModelProperty("缩写")
    private String abbreviation;
}
