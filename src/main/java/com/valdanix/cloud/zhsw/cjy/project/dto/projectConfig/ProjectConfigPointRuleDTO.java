/*
 * Holds one point-number rule of a project configuration, scoped by code to a pipeline minor type.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置点号规则
 */
@Data
@Schema(description = "项目配置点号规则")
public class ProjectConfigPointRuleDTO {

    @Schema(description = "规则编码")
    private String ruleCode;

    @Schema(description = "规则名称")
    private String ruleName;

    @Schema(description = "管网小类编码")
    private String pipelineMinorTypeCode;

    /**
     * The rule itself, kept as free text.
     */
    @Schema(description = "规则内容")
    private String ruleContent;
}
