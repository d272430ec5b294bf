/*
 * Adds two fields to the base component: a multi-select flag that starts false and a message
 * string. Lombok generates accessors, plus equals and hashCode that also compare the inherited
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 描述 选择组件参数
 * </p>
 *
 */
@Schema(description = "选择组件参数")
@EqualsAndHashCode(callSuper = true)
@Data
public class SelectComponentDTO extends BaseTemplateComponentDTO {

    @Schema(description = "是否多选")
    @Parameter(description = "是否多选")
    private Boolean multiSelect=false;

    @Schema(description = "验证的错误消息")
    private String msg;
}
