/*
 * Holds the extra settings of a select-type template component, on top of the fields inherited
 * from BaseTemplateComponentDTO: whether several options may be picked, and the message shown when
 * validation fails.
 */
package com.valdanix.cloud.warehouse.component;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Schema(description = "选择组件参数")
@ToString
@EqualsAndHashCode(callSuper = true)
public class SelectComponentDTO extends BaseTemplateComponentDTO {
    @Schema(description = "是否多选")
    @Parameter(description ="是否多选")
    private Boolean multiSelect = false;

    @Schema(description = "验证的错误消息")
    private String msg;

    public Boolean getMultiSelect() {
        return this.multiSelect;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
