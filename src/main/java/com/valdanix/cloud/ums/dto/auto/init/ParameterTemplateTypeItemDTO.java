package com.valdanix.cloud.ums.dto.auto.init;

/**
 * 参数类型属性项
 */
public class ParameterTemplateTypeItemDTO {
}
