/*
 * Pairs a colour-judgment expression with a highlight colour. DynamicFieldDto holds a list of
 * these.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class FieldColorDto {

    /**
     * 标色判断表达式
     */
    @ApiModelProperty("标色判断表达式")
    private String colorJudgmentExpression;

    /**
     * 高亮颜色
     */
    @ApiModelProperty("标色颜色")
    private String highlightColor;
}
