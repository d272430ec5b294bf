/*
 * Holds one count per large class and sub class, each code paired with its display name; the
 * all-args constructor takes fields in declaration order.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 部件统计
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ComponentManageSumVO {

    @ApiModelProperty("大类")
    private String largeClass;

    @ApiModelProperty("大类名称")
    private String largeClassName;

    @ApiModelProperty("小类编码")
    private String subClass;

    @ApiModelProperty("小类名称")
    private String subClassName;

    @ApiModelProperty("数量")
    private Integer count;

}
