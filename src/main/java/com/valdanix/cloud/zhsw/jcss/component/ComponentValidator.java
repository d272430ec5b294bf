/*
 * Configures one validator of a component: its name, an untyped parameter and the message shown on
 * failure.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 组件验证器配置：name 为验证器名称（FacilityValidatorEnum），parameter 为验证参数，msg 为验证不通过的提示
 */
@Data
@Schema(description = "组件验证器配置")
public class ComponentValidator {

    @Schema(description = "验证器名称")
    private String name;

    /**
     * Typed Object, so any JSON shape can bind here.
     */
    @Schema(description = "验证参数")
    private Object parameter;

    @Schema(description = "验证不通过提示")
    private String msg;
}
