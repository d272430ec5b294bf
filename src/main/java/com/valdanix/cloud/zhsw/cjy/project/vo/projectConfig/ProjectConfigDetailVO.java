/*
 * Gathers a project's whole configuration into one object: whether it is configured and which
 * version, several lists of configuration entries from the DTO package, and three property
 * schemes. Lombok @Data generates getters, setters, equals, hashCode and toString from the fields,
 * and the class holds no logic of its own. Unlike ProjectConfigByTypesVO, it does not implement
 * Serializable.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigMilestoneDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigOutcomeDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigPipelineTypeDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigPointRuleDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigRoleDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigRoleMemberDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig.ProjectConfigTaskTypeDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 项目配置详情。
 */
@Data
@Schema(description = "项目配置详情")
public class ProjectConfigDetailVO {

    @Schema(description = "项目ID")
    private String projectId;

    /**
     * This is a Boolean wrapper, so it can be null; unboxing it without a null check throws
     * NullPointerException.
     */
    @Schema(description = "是否已配置")
    private Boolean configured;

    /**
     * This is an Integer wrapper, so it may also be null and needs the same check before unboxing.
     */
    @Schema(description = "当前配置版本")
    private Integer configVersion;

    @Schema(description = "角色定义")
    private List<ProjectConfigRoleDTO> roles;

    @Schema(description = "角色成员")
    private List<ProjectConfigRoleMemberDTO> members;

    @Schema(description = "里程碑")
    private List<ProjectConfigMilestoneDTO> milestones;

    @Schema(description = "任务类型")
    private List<ProjectConfigTaskTypeDTO> taskTypes;

    @Schema(description = "成果")
    private List<ProjectConfigOutcomeDTO> outcomes;

    @Schema(description = "管类")
    private List<ProjectConfigPipelineTypeDTO> pipelineTypes;

    @Schema(description = "点号规则")
    private List<ProjectConfigPointRuleDTO> pointRules;

    /**
     * The point, line and detection fields share one scheme type and differ only in which kind of
     * object they describe.
     */
    @Schema(description = "点属性")
    private ProjectConfigPropertySchemeVO pointProperty;

    @Schema(description = "线属性")
    private ProjectConfigPropertySchemeVO lineProperty;

    @Schema(description = "检测属性")
    private ProjectConfigPropertySchemeVO detectProperty;
}
