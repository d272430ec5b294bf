package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 属性模板分页
 */
@Data
@Schema(description = "属性模板分页")
public class BasePropertyTemplatePageVO {
}
