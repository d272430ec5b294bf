/*
 * Request body for adding a pipeline code colour entry. It carries optional major type fields,
 * which are only length-capped, plus required minor type fields, a colour, project types, a sort
 * number and an enabled flag. The Bean Validation annotations take effect only where the object is
 * validated.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @description: 新增:管网代码颜色请求参数
 */
@Data
@Schema(description = "管网代码颜色新增参数")
public class BasePipelineCodeSaveDTO implements Serializable {

    /**
     * TenantID
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * Not validated; any value, including null, passes.
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    /**
     * Carries no constraint, so null or blank passes validation.
     */
    @Schema(description = "已有大类ID")
    private String majorTypeId;

    @Schema(description = "大类代号")
    @Size(max = 10, message = "大类代号长度不能超过10位")
    private String majorTypeAliasCode;

    /**
     * Optional like the alias above: null or blank passes, and at most 10 characters are allowed.
     */
    @Schema(description = "大类代码")
    @Size(max = 10, message = "大类代码长度不能超过10位")
    private String majorTypeCode;

    /**
     * Optional, with a 20-character cap; null passes validation.
     */
    @Schema(description = "大类名称")
    @Size(max = 20, message = "大类名称长度不能超过20位")
    private String majorTypeName;
    
    /**
     * 小类代码
     */
    @NotBlank(message = "小类代码不能为空")
    @Schema(description = "小类代码")
    @Size(max = 10, message = "小类代码长度不能超过10位")
    private String minorTypeCode;

    @NotBlank(message = "小类代号不能为空")
    @Schema(description = "小类代号")
    @Size(max = 10, message = "小类代号长度不能超过10位")
    private String minorTypeAliasCode;

    /**
     * Same 20-character cap as majorTypeName.
     */
    @NotBlank(message = "小类名称不能为空")
    @Schema(description = "小类名称")
    @Size(max = 20, message = "小类名称长度不能超过20位")
    private String minorTypeName;

    /**
     * 颜色值（格式为 #RRGGBB）
     */
    @NotBlank(message = "颜色值不能为空")
    @Pattern(regexp = "^#([0-9a-fA-F]{6})$", message = "颜色值必须为 #RRGGBB 格式")
    @Schema(description = "颜色值，格式为 #RRGGBB")
    private String colorHex;

    /**
     * 适用项目类型编码列表
     */
    @NotEmpty(message = "适用项目类型不能为空")
    @Schema(description = "适用项目类型编码列表")
    private List<String> projectTypes;

    /**
     * 排序号
     */
    @NotNull(message = "排序号不能为空")
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * 是否启用
     */
    @NotNull(message = "启用状态不能为空")
    @Schema(description = "是否启用")
    private Boolean enabled;
}
