/*
 * Bundles the candidate values offered when a project's configuration is initialised. Roles,
 * staff, divisions and organisations use user-management SDK DTOs directly, while the remaining
 * candidate lists share one local option type. Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 项目配置初始化选项。
 */
@Data
@Schema(description = "项目配置初始化选项")
public class ProjectConfigInitOptionsVO {

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "角色候选")
    private List<TenantRoleDTO> roles;

    @Schema(description = "成员候选")
    private List<UserStaffDetailDTO> users;

    @Schema(description = "行政区划候选")
    private List<DivisionDTO> divisions;

    @Schema(description = "组织候选")
    private List<DeptOrgDetailDTO> orgs;

    /**
     * The four candidate lists from here down share ProjectConfigOptionVO, so any change to that
     * type affects all of them.
     */
    @Schema(description = "里程碑候选")
    private List<ProjectConfigOptionVO> milestoneCandidates;

    @Schema(description = "任务类型候选")
    private List<ProjectConfigOptionVO> taskTypeCandidates;

    @Schema(description = "成果候选")
    private List<ProjectConfigOptionVO> outcomeCandidates;

    @Schema(description = "管类候选")
    private List<ProjectConfigOptionVO> pipelineTypeCandidates;
}
