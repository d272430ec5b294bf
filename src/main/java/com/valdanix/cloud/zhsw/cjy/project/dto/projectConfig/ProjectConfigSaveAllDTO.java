/*
 * Carries one request that saves a project's whole configuration at once: the target project, an
 * optional expected version number, and every configuration section as a list or property scheme.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode compare only the fields declared here, ignoring whatever BaseDTO holds.
 */
@Schema(description = "项目配置整单保存入参")
@Data
@EqualsAndHashCode(callSuper = false)
public class ProjectConfigSaveAllDTO extends BaseDTO {
    /**
     * Null, empty or whitespace-only values fail validation; this is the only constrained field.
     */
    @NotBlank
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * No constraint, so a request without expectedVersion still passes validation as null.
     */
    @Schema(description = "期望版本号")
    private Integer expectedVersion;

    @Schema(description = "角色定义")
    private List<ProjectConfigRoleDTO> roles;

    @Schema(description = "角色成员")
    private List<ProjectConfigRoleMemberDTO> members;

    @Schema(description = "里程碑配置")
    private List<ProjectConfigMilestoneDTO> milestones;

    @Schema(description = "任务类型配置")
    private List<ProjectConfigTaskTypeDTO> taskTypes;

    @Schema(description = "成果配置")
    private List<ProjectConfigOutcomeDTO> outcomes;

    @Schema(description = "管类配置")
    private List<ProjectConfigPipelineTypeDTO> pipelineTypes;

    @Schema(description = "点号规则配置")
    private List<ProjectConfigPointRuleDTO> pointRules;

    @Schema(description = "点属性方案")
    private ProjectConfigPropertySchemeDTO pointProperty;

    @Schema(description = "线属性方案")
    private ProjectConfigPropertySchemeDTO lineProperty;

    @Schema(description = "检测属性方案")
    private ProjectConfigPropertySchemeDTO detectProperty;
}
