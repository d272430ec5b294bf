/*
 * Pairs an alarm rule ID with how many items are linked to it.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DefinitionBindNum {
    @Schema(description = "报警规则ID")
    private String definitionId;
    @Schema(description = "关联数量")
    private Long bindNum;
}
