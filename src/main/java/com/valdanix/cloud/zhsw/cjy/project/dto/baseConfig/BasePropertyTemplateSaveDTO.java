/*
 * Request body for creating a property template, checked by Bean Validation before use. The field
 * list is also checked element by element against each BasePropertyTemplateFieldDTO's own
 * constraints.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 属性模板新增参数 DTO
 *
 */
@Data
@Schema(description = "属性模板新增参数")
public class BasePropertyTemplateSaveDTO implements Serializable {

    /**
     * This field has no constraints, so a null value passes validation.
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * Like tenantId, this field has no constraints, so null passes.
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    @NotBlank(message = "属性类型不能为空")
    @Size(max = 20, message = "属性类型长度不能超过20位")
    @Schema(description = "属性类型")
    private String propertyType;

    @NotBlank(message = "模板名称不能为空")
    @Size(max = 50, message = "模板名称长度不能超过50位")
    @Schema(description = "模板名称")
    private String templateName;

    @NotEmpty(message = "字段列表不能为空")
    @Valid
    @Schema(description = "字段列表")
    private List<BasePropertyTemplateFieldDTO> fields;

    /**
     * Zero is allowed and negative numbers fail.
     */
    @NotNull(message = "排序号不能为空")
    @Min(value = 0, message = "排序号不能小于0")
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * The boxed type lets a missing value stay null and fail NotNull instead of defaulting to
     * false.
     */
    @NotNull(message = "启用状态不能为空")
    @Schema(description = "是否启用")
    private Boolean enabled;

}
