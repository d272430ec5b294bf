package com.valdanix.cloud.zhsw.cjy.project.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目劳务班组规则DTO
 */
@Data
@Schema(description = "项目劳务班组规则DTO")
public class ProjectLaborTeamRuleDTO {

    /**
     * 项目ID
     */
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * 是否允许无合同劳务班组
     */
    @Schema(description = "是否允许无合同劳务班组")
    private Boolean enableNoContractTeam;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

}
