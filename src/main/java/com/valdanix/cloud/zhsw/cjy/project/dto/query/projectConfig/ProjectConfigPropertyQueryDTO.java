/*
 * Query input that adds a property type filter to the project ID; Lombok equality here ignores
 * inherited fields, so it compares propertyType only.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 项目配置属性查询入参
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "项目配置属性查询入参")
public class ProjectConfigPropertyQueryDTO extends ProjectConfigQueryDTO {

    @Schema(description = "属性类型")
    private String propertyType;


}
