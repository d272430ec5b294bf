package com.valdanix.cloud.device.dto.auto;

import com.valdanix.cloud.device.dto.auto.scene.TriggerSceneDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

/**
 * 设施联动规则，DTO
 */
@Data
public class AutoControlRuleDTO extends AbstractBaseTenantDTO {

    /**
     * 编号
     */
    @NotBlank
    @Schema(description = "规则编号")
    private String ruleCode;

    /**
     * 联动规则名称
     */
    @NotBlank
    @Schema(description = "规则名称")
    private String ruleName;

    /**
     * 是否启用
     */
    @NotNull
    @Schema(description = "是否启用")
    private Boolean ruleEnable;

    /**
     * 设施ID
     */
    @NotBlank
    @Schema(description = "所属设施ID")
    private String facilityId;

    /**
     * 设施名称
     */
    @NotBlank
    @Schema(description = "所属设施名称")
    private String facilityName;

    /**
     * 是否人工处理
     */
    @NotNull
    @Schema(description = "是否人工处理")
    private Boolean handleManual;

    /**
     * 处理优先级
     */
    @NotNull
    @Schema(description = "处理优先级")
    private Integer handlePriority;

    /**
     * 追溯时长，单位为：分钟
     */
    @NotNull
    @Schema(description = "追溯时长(分钟)")
    private Integer traceMinutes;

    /**
     * 静默时长，单位为：分钟
     */
    @NotNull
    @Schema(description = "静默时长(分钟)")
    private Integer silenceMinutes;

    /**
     * 触发场景
     */
    @Valid
    @NotEmpty
    @Schema(description = "触发场景")
    private List<TriggerSceneDTO> triggerScenes;

}
