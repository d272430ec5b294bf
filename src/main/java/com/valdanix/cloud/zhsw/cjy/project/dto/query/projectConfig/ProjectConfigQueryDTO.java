/*
 * Shared query input that carries a project ID on top of BaseQuery; equals and hashCode skip
 * BaseQuery's fields because callSuper is false.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.projectConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 项目配置通用查询入参
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "项目配置通用查询入参")
public class ProjectConfigQueryDTO extends BaseQuery {

    @Schema(description = "项目ID")
    private String projectId;
}
