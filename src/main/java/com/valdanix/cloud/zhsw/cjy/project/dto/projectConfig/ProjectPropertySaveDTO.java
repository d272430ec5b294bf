/*
 * Carries a request to save a project's property scheme, checked by Bean Validation: project ID,
 * source template ID and enabled flag are required, property type is capped at 20 characters and
 * scheme name at 50, and the field-override list must be non-empty, with each entry validated
 * through @Valid. expectedVersion has no constraint, so it may be null. Lombok supplies accessors,
 * toString and field-wise equals and hashCode.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 项目属性配置保存参数
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Schema(description = "项目属性副本保存参数")
public class ProjectPropertySaveDTO implements Serializable {

    /**
     * Described as coming from the request header, but it carries no validation annotation, so a
     * null or blank tenant ID passes validation.
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * Also unconstrained. Lombok's equals and hashCode include this field and tenantId, so two
     * saves that differ only in caller are unequal.
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    /**
     * 项目ID
     */
    @NotBlank(message = "项目ID不能为空")
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * 属性类型
     */
    @NotBlank(message = "属性类型不能为空")
    @Size(max = 20, message = "属性类型长度不能超过20位")
    @Schema(description = "属性类型")
    private String propertyType;

    /**
     * 来源模板ID
     */
    @NotBlank(message = "来源模板ID不能为空")
    @Schema(description = "来源模板ID")
    private String templateId;

    /**
     * 方案名称
     */
    @NotBlank(message = "方案名称不能为空")
    @Size(max = 50, message = "方案名称长度不能超过50位")
    @Schema(description = "方案名称")
    private String schemeName;

    /**
     * 期望版本
     */
    @Schema(description = "期望版本")
    private Integer expectedVersion;

    /**
     * 是否启用
     */
    @NotNull(message = "启用状态不能为空")
    @Schema(description = "是否启用")
    private Boolean enabled;

    /**
     * 字段覆盖
     */
    @NotEmpty(message = "字段覆盖不能为空")
    @Valid
    @Schema(description = "字段覆盖")
    private List<ProjectPropertyFieldOverrideDTO> fields;

}
