/*
 * Scene trigger configuration that pairs a formula and its type with a list of conditions and a
 * list of commands.
 */
package com.valdanix.cloud.device.dto.auto.scene;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Data;

/**
 * @description:触发配置
 *
 */
@Data
public class TriggerSceneDTO{

    @NotBlank(message = "触发公式类型不能为空")
    @Schema(description = "触发公式类型")
    private String formulaType;

    @NotBlank(message = "触发公式不能为空")
    @Schema(description = "触发公式")
    private String formula;

    @Valid
    @NotEmpty(message = "触发条件不能为空")
    @Schema(description = "触发条件")
    private List<AbstractTriggerConditionDTO> conditions;

    /**
     * Each command is checked against TriggerCommandDTO's constraints, so a blank field in any one
     * command fails validation of the whole scene.
     */
    @Valid
    @NotEmpty(message = "触发指令不能为空")
    @Schema(description = "触发指令")
    private List<TriggerCommandDTO> commands;
}
