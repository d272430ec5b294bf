/*
 * Holds one milestone of a project configuration; Lombok generates its accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置里程碑
 */
@Data
@Schema(description = "项目配置里程碑")
public class ProjectConfigMilestoneDTO {

    @Schema(description = "里程碑编码")
    private String milestoneCode;

    @Schema(description = "里程碑名称")
    private String milestoneName;

    /**
     * Boxed, so it is null when no order is sent.
     */
    @Schema(description = "排序号")
    private Integer sortNo;
}
