/*
 * Holds one pipeline type of a project configuration, tied by code to a pipeline minor type;
 * Lombok supplies accessors and equality.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置管类
 */
@Data
@Schema(description = "项目配置管类")
public class ProjectConfigPipelineTypeDTO {

    @Schema(description = "管类编码")
    private String pipelineTypeCode;

    @Schema(description = "管类名称")
    private String pipelineTypeName;

    @Schema(description = "管网小类编码")
    private String pipelineMinorTypeCode;
}
