/*
 * Lombok @Data DTO holding one property scheme of a project configuration, with Swagger
 * descriptions for the API documentation.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "项目配置属性方案")
@Data
public class ProjectConfigPropertySchemeDTO {
    @Schema(description = "属性类型")
    private String propertyType;

    @Schema(description = "方案名称")
    private String schemeName;

    @Schema(description = "模板编码")
    private String templateCode;

    /**
     * Nothing initializes this list, so it may be null.
     */
    @Schema(description = "字段列表")
    private List<ProjectConfigPropertyFieldDTO> fields;
}
