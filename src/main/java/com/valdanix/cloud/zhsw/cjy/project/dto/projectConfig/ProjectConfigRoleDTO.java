package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置角色定义
 */
@Data
@Schema(description = "项目配置角色定义")
public class ProjectConfigRoleDTO {
}
