/*
 * Holds a batch-delete request for teams within one project. Its constraints take effect only when
 * the caller runs bean validation on it.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 班组批量删除请求
 */
@Data
@Schema(description = "班组批量删除请求")
public class ProjectTeamDeleteDTO implements Serializable {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @NotBlank(message = "项目ID不能为空")
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * A null or empty list fails, and the element constraint also fails any null or blank entry,
     * so ["a", " "] is rejected.
     */
    @NotEmpty(message = "删除ID集合不能为空")
    @Schema(description = "班组ID集合")
    private List<@NotBlank(message = "班组ID不能为空") String> ids;
}
