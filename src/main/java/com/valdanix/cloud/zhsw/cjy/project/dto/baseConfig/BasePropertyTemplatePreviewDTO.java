package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性模板预览参数 DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "属性模板预览参数")
public class BasePropertyTemplatePreviewDTO extends BasePropertyTemplateSaveDTO {
}
