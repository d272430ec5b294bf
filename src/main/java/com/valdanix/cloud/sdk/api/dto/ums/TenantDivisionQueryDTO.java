/*
 * Holds filter criteria for querying tenant administrative divisions, with Lombok @Data generating
 * the accessors. Every field is a nullable wrapper, so an unset criterion stays null instead of
 * becoming 0 or false.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * <p>行政区划查询条件</p>
 */
@Data
public class TenantDivisionQueryDTO {

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("父级ID")
    private String parentId;

    @ApiModelProperty("通用编号")
    private String commonCode;

    /**
     * levelStart and levelEnd bound the level from both ends inclusively, per their labels;
     * levelStart 2 with levelEnd 3 covers levels 2 and 3.
     */
    @ApiModelProperty("行政级别大于等于")
    private Integer levelStart;

    @ApiModelProperty("行政级别小于等于")
    private Integer levelEnd;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("简称")
    private String abbr;

    @ApiModelProperty("ID集合")
    private Set<String> ids;

    @ApiModelProperty("是否返回boundary")
    private Boolean returnBoundary;

    /** 经纬度 */
    @ApiModelProperty(value = "经度")
    private Double longitude;

    /**
     * Longitude and latitude together form one point, in the coordinate system named by
     * coordinateType.
     */
    @ApiModelProperty(value = "纬度")
    private Double latitude;
    /**
     * 坐标系类型
     */
    @ApiModelProperty("坐标系类型")
    private String coordinateType;
}
