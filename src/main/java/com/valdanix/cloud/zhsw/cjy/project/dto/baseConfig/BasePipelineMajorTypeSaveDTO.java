/*
 * Request body for creating a pipeline code major type, with its name, alias code, code, sort
 * number and enabled flag, each checked by Bean Validation before use, plus tenant and user IDs.
 * Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 新增:管网代码大类请求参数
 */
@Data
@Schema(description = "管网代码大类新增参数")
public class BasePipelineMajorTypeSaveDTO implements Serializable {

    /**
     * TenantID
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * Like tenantId, this has no constraint, so a missing value still passes validation.
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;
    
    /**
     * 大类名称
     */
    @NotBlank(message = "大类名称不能为空")
    @Size(max = 20, message = "大类名称长度不能超过20位")
    @Schema(description = "大类名称")
    private String majorTypeName;

    @NotBlank(message = "大类代号不能为空")
    @Size(max = 10, message = "大类代号长度不能超过10位")
    @Schema(description = "大类代号")
    private String majorTypeAliasCode;

    /**
     * Checked independently of the alias code, with the same 10-character limit.
     */
    @NotBlank(message = "大类代码不能为空")
    @Size(max = 10, message = "大类代码长度不能超过10位")
    @Schema(description = "大类代码")
    private String majorTypeCode;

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
