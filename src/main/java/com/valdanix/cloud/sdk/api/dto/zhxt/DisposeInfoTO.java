/*
 * Holds the department handling an item, its responsible person's id and display text, and a
 * contact phone; Lombok @Data generates getters, setters, equals and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class DisposeInfoTO {
    @ApiModelProperty(value = "办理部门id")
    private String disposeDeptId;

    @ApiModelProperty(value = "办理部门名称")
    private String disposeDeptName;

    @ApiModelProperty(value = "办理部门负责人id")
    private String disposeDeptDutyMan;

    @ApiModelProperty(value = "办理部门负责人显示值")
    private String disposeDeptDutyManStr;

    @ApiModelProperty(value = "联系方式")
    private String phone;
}
