/*
 * Query input that filters one project's configuration by a list of configuration types; equals
 * and hashCode compare configTypes only.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 项目配置类型查询入参
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "项目配置类型查询入参")
public class ProjectConfigTypesQueryDTO extends ProjectConfigQueryDTO{

    @Schema(description = "配置类型集合")
    private List<String> configTypes;

}
