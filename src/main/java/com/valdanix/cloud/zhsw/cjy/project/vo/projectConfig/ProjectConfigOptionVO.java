package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置候选项
 */
@Data
@Schema(description = "项目配置候选项")
public class ProjectConfigOptionVO {
}
