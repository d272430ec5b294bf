/*
 * Lombok-generated accessors make this a plain response holder that reports which project and
 * config version a save touched, and whether the save succeeded.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置保存结果
 */
@Data
@Schema(description = "项目配置保存结果")
public class ProjectConfigSaveResultVO {

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "配置版本")
    private Integer configVersion;

    @Schema(description = "是否保存成功")
    private Boolean saved;
}
