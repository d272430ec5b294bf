/*
 * One field's override in a project property scheme: its code and whether it is selected and
 * required, all three mandatory.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Data;

@Schema(description = "项目属性字段覆盖参数")
@Data
public class ProjectPropertyFieldOverrideDTO implements Serializable {

    @NotBlank(message = "字段编码不能为空")
    @Schema(description = "字段编码")
    private String fieldCode;

    @NotNull(message = "是否选中不能为空")
    @Schema(description = "是否选中")
    private Boolean selected;

    @NotNull(message = "是否必填不能为空")
    @Schema(description = "是否必填")
    private Boolean required;
}
