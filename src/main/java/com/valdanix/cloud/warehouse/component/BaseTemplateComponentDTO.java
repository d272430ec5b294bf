package com.valdanix.cloud.warehouse.component;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 组件基类模板
 */
@Schema(description = "组件基类模板")
@Data
public class BaseTemplateComponentDTO {

}
