/*
 * Holds one point of an alarm statistics series: an x-axis label with factor alarm, offline and
 * failure counts and two totals.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "报警统计")
public class AlarmInfoDTO {
    @Schema(description = "X轴")
    private String time;
    /**
     * Boxed Integers stay null when unset, not zero.
     */
    @Schema(description = "因子报警数量")
    private Integer factor;
    @Schema(description = "离线数量")
    private Integer offline;
    @Schema(description = "故障数量")
    private Integer failure;
    @Schema(description = "同步总数")
    private Integer tbTotal;
    @Schema(description = "环比总数")
    private Integer hbTotal;
}
