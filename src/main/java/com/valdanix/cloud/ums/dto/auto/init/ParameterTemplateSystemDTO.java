package com.valdanix.cloud.ums.dto.auto.init;

/**
 * 参数模板系统项
 */
public class ParameterTemplateSystemDTO {
}
