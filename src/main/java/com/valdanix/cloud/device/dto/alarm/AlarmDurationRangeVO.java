/*
 * Carries one row of an alarm-duration breakdown: a duration range label, a Long count and a
 * BigDecimal value, with Lombok accessors, an empty constructor and an all-fields constructor.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AlarmDurationRangeVO implements Serializable {

    @Schema(description = "时间段")
    private String durationRange;

    @Schema(description = "个数")
    private Long num;

    @Schema(description = "报警时长")
    private BigDecimal rate;
}
