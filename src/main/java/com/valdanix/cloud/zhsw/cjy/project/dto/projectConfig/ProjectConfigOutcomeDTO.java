/*
 * Holds one outcome of a project configuration, linked by code to an evaluation standard and a
 * report template, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置成果
 */
@Data
@Schema(description = "项目配置成果")
public class ProjectConfigOutcomeDTO {

    @Schema(description = "成果编码")
    private String outcomeCode;

    @Schema(description = "成果名称")
    private String outcomeName;

    @Schema(description = "评价标准编码")
    private String evaluationStandardCode;

    @Schema(description = "报告模板编码")
    private String templateCode;
}
