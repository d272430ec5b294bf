package com.valdanix.cloud.zhsw.cjy.project.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 项目劳务班组规则批量DTO
 */
@Data
@Schema(description = "项目劳务班组规则批量DTO")
public class ProjectLaborTeamRuleBatchDTO {

    /**
     * 项目ID列表
     */
    @Schema(description = "项目ID列表")
    private List<String> projectIds;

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
