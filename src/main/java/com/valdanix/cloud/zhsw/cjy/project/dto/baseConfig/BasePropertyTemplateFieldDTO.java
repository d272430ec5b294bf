/*
 * Holds one field of a property template as request input: when validated, blank codes and names,
 * null flags or sort number, text over 50 characters (or 200 for the rule note) are rejected with
 * the given messages, and Lombok generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import java.io.Serializable;

import lombok.Data;

/**
 * 属性模板字段参数 DTO
 *
 */
@Data
@Schema(description = "属性模板字段参数")
public class BasePropertyTemplateFieldDTO implements Serializable {

    @NotBlank(message = "字段编码不能为空")
    @Size(max = 50, message = "字段编码长度不能超过50位")
    @Schema(description = "字段编码")
    private String fieldCode;

    @NotBlank(message = "字段名称不能为空")
    @Size(max = 50, message = "字段名称长度不能超过50位")
    @Schema(description = "字段名称")
    private String fieldName;

    @NotBlank(message = "分组编码不能为空")
    @Size(max = 50, message = "分组编码长度不能超过50位")
    @Schema(description = "分组编码")
    private String groupCode;

    @NotBlank(message = "分组名称不能为空")
    @Size(max = 50, message = "分组名称长度不能超过50位")
    @Schema(description = "分组名称")
    private String groupName;

    @NotNull(message = "是否选中不能为空")
    @Schema(description = "是否选中")
    private Boolean selected;

    @NotNull(message = "是否必填不能为空")
    @Schema(description = "是否必填")
    private Boolean required;

    @NotNull(message = "排序号不能为空")
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * The only optional field: null or blank passes, and only text over 200 characters fails.
     */
    @Size(max = 200, message = "规则说明长度不能超过200位")
    @Schema(description = "规则说明")
    private String ruleDesc;

}
