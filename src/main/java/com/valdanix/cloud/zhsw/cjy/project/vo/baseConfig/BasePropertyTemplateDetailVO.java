package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 属性模板详情
 */
@Data
@Schema(description = "属性模板详情")
public class BasePropertyTemplateDetailVO {
}
