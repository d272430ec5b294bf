/*
 * Request for batch-reading project configuration types; Lombok generates the accessors, and bean
 * validation checks the project ID and type list.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 按类型批量读取配置参数
 */
@Data
@Schema(description = "按类型批量读取配置参数")
public class ProjectConfigByTypesDTO implements Serializable {

    /**
     * No constraint here, so it may be null.
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * Unconstrained, so it may be null.
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    /**
     * Rejects null, empty or whitespace-only IDs.
     */
    @NotBlank(message = "项目ID不能为空")
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * Null or empty lists fail; the entries themselves go unchecked.
     */
    @NotEmpty(message = "配置类型不能为空")
    @Schema(description = "配置类型列表")
    private List<String> configTypes;
}
