/*
 * Lombok @Data DTO describing one task type in a project configuration, documented for OpenAPI
 * through Swagger schema annotations.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Schema(description = "项目配置任务类型")
@Data
public class ProjectConfigTaskTypeDTO {
    @Schema(description = "任务类型编码")
    private String taskTypeCode;

    @Schema(description = "任务类型名称")
    private String taskTypeName;

    @Schema(description = "任务分类")
    private String taskCategory;

    /**
     * Both inspection flags are boxed Booleans, so each may be null besides true or false.
     */
    @Schema(description = "是否包含检查井")
    private Boolean inspectWell;

    @Schema(description = "是否包含雨水口检查")
    private Boolean inspectGully;

    @Schema(description = "排序号")
    private Integer sortNo;
}
