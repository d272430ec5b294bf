/*
 * Holds one rule condition: an operator string, its numeric parameters, and the alarm level tied
 * to that condition.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class OpParamDTO {
    private String op;
    private Double[] params;

    @Schema(description = "报警等级")
    private Integer alarmLevel;

}
