/*
 * Serializable response entry for one alarm-duration bucket: a text label for the range, a Long
 * count and a BigDecimal value, with Lombok generating accessors and both constructors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报警时长范围统计VO
 *
 */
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
