/*
 * Holds a request to dissolve one team, named by teamId, with an optional remark.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 班组解散请求
 */
@Data
@Schema(description = "班组解散请求")
public class ProjectTeamDissolveDTO implements Serializable {

    /**
     * Required only in the OpenAPI schema; no validation constraint enforces it.
     */
    @Schema(description = "班组ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String teamId;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "解散备注")
    private String dissolveRemark;
}
