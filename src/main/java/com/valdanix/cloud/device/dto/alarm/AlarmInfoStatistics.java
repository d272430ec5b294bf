/*
 * Row of alarm counts for one alarm type code, with Lombok supplying accessors, a builder and both
 * constructors.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 单个报警类型（编码）的报警统计
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlarmInfoStatistics {

    @Schema(description = "报警类型编码")
    private String code;

    @Schema(description = "报警类型名称")
    private String name;

    /**
     * Boxed Long, so a row built without a count holds null rather than zero.
     */
    @Schema(description = "报警数")
    private Long num;
}
