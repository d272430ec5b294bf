/*
 * Holds the filing and closing conditions and the handling time limit for one sub-category, as a
 * plain value object whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhcg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * timeLimit is a boxed Double, so an unset limit reads as null rather than zero.
 */
@Data
public class SubCategoryConditionVO {
    private String id;
    private String tenantId;
    /**
     * 小类ID
     */
    @ApiModelProperty("小类ID")
    private String subId;
    /**
     * 立案条件
     */
    @ApiModelProperty("立案条件")
    private String enableCondition;

    /**
     * 结案条件
     */
    @ApiModelProperty("结案条件")
    private String endCondition;

    /**
     * 处置时限类型
     */
    @ApiModelProperty("处置时限类型")
    private String timeLimitType;

    /**
     * 处置时限类型名称
     */
    @ApiModelProperty("处置时限类型名称")
    private String timeLimitTypeStr;

    /**
     * 处置时限
     */
    @ApiModelProperty("处置时限")
    private Double timeLimit;
}
