package com.valdanix.cloud.zhsw.cjy.task.dto.projectroster;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 花名册批量删除请求参数
 * </p >
 */
@Data
@Schema(description = "花名册批量删除参数")
public class ProjectRosterDeleteDTO implements Serializable {
    /**
     * 租户id
     */
    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * 操作人id
     */
    @Schema(description = "操作人ID")
    private String userId;

    /**
     * 项目id
     */
    @NotBlank(message = "项目ID不能为空")
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * 花名册id集合
     */
    @NotEmpty(message = "删除ID集合不能为空")
    @Schema(description = "花名册人员ID集合")
    private List<@NotBlank(message = "花名册人员ID不能为空") String> ids;


}
