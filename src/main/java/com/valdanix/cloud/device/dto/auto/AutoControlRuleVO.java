/*
 * Describes one auto-control rule for output: its owning facility, its handling flags and
 * priority, time windows in minutes, and its trigger scenes, plus the tenant fields from the base
 * class. Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.device.dto.auto;

import com.valdanix.cloud.device.dto.auto.scene.TriggerSceneDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class AutoControlRuleVO extends AbstractBaseTenantDTO {

    @Schema(description = "规则编号")
    private String ruleCode;

    @Schema(description = "规则名称")
    private String ruleName;

    @Schema(description = "是否启用")
    private Boolean ruleEnable;

    @Schema(description = "所属设施ID")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "是否人工处理")
    private Boolean handleManual;

    @Schema(description = "处理优先级")
    private Integer handlePriority;

    /**
     * The schema gives this value in minutes, so 90 means an hour and a half.
     */
    @Schema(description = "追溯时长(分钟)")
    private Integer traceMinutes;

    @Schema(description = "静默时长(分钟)")
    private Integer silenceMinutes;

    /**
     * Trigger scenes are a List, so their order and any repeated entries are kept as given.
     */
    @Schema(description = "触发场景")
    private List<TriggerSceneDTO> triggerScenes;
}
