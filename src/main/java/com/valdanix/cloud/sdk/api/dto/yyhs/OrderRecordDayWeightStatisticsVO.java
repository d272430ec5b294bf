/*
 * Holds one row of daily quantity statistics: a date, a grouping dimension with key, name and
 * parent, an optional second-level group with its own parent, and the quantity with its unit;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderRecordDayWeightStatisticsVO {
    @ApiModelProperty("日期")
    private String date;
    @ApiModelProperty("统计维度")
    private String groupType;
    @ApiModelProperty("维度key-行政区划及垃圾类型维度下为行政区划")
    private String groupKey;
    @ApiModelProperty("维度名称")
    private String groupName;
    @ApiModelProperty("parentKey-行政区划及垃圾类型维度下为区级行政区划")
    private String parentKey;
    private String parentName;
    @ApiModelProperty("次级维度key-行政区划及垃圾类型维度下为垃圾类型")
    private String subGroupKey;
    @ApiModelProperty("次级维度名称")
    private String subGroupName;
    @ApiModelProperty("次级 parentKey-行政区划及垃圾类型维度下为父级垃圾类型")
    private String subParentKey;
    private String subParentName;
    /**
     * BigDecimal keeps quantities exact instead of binary floating-point approximations.
     */
    @ApiModelProperty("数量")
    private BigDecimal nums;
    @ApiModelProperty("计量单位")
    private String calculateUnit;

}
