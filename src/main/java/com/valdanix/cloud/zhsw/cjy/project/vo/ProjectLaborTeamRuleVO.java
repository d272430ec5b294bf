/*
 * Response view holding only a project ID, with Lombok-generated accessors and equality.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目劳务班组规则
 */
@Data
@Schema(description = "项目劳务班组规则")
public class ProjectLaborTeamRuleVO {

    @Schema(description = "项目ID")
    private String projectId;
}
