/*
 * Holds the data for saving a team: its ids, project, owning unit and a nested list of
 * ProjectTeamMemberDTO entries. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 班组保存请求
 */
@Data
@Schema(description = "班组保存请求")
public class ProjectTeamDTO implements Serializable {

    @Schema(description = "班组ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "项目ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String projectId;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "组号", requiredMode = Schema.RequiredMode.REQUIRED)
    private String teamNo;

    @Schema(description = "所属单位ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String supplierManageUnitId;

    @Schema(description = "所属单位名称")
    private String supplierManageUnitName;

    /**
     * The REQUIRED marks here only shape the generated OpenAPI schema. This class declares no
     * bean-validation constraints, so a null member list or a blank team number is not rejected by
     * the class itself.
     */
    @Schema(description = "成员清单", requiredMode = Schema.RequiredMode.REQUIRED)
    private List<ProjectTeamMemberDTO> members;
}
