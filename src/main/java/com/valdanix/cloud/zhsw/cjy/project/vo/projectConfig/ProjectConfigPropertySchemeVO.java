/*
 * Lombok @Data holder that returns one project's property scheme for a given config version and
 * property type. It pairs a schema kept as a single JSON string with the structured field list.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigPropertyFieldDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 项目配置属性方案详情
 */
@Data
@Schema(description = "项目配置属性方案详情")
public class ProjectConfigPropertySchemeVO {

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "配置版本")
    private Integer configVersion;

    @Schema(description = "属性类型")
    private String propertyType;

    @Schema(description = "方案名称")
    private String schemeName;

    @Schema(description = "已编译schema")
    private String schemaJson;

    /**
     * Uses the DTO field type rather than a VO, so this response shares its field shape with that
     * DTO.
     */
    @Schema(description = "字段列表")
    private List<ProjectConfigPropertyFieldDTO> fields;
}
