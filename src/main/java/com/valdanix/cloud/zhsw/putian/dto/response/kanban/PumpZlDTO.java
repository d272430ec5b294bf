/*
 * Pump count summary for the kanban: a total plus fault, alarm, offline, online and followed
 * counts.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data

public class PumpZlDTO {

    /**
     * Each count starts at zero, so an unfilled summary reports zeros rather than nulls; only the
     * total is a Long.
     */
    @Schema(description = "全部数量")
    private Long totalNum = 0L;

    @Schema(description = "故障总数")
    private Integer faultNum = 0;

    @Schema(description = "报警总数")
    private Integer alarmNum = 0;

    @Schema(description = "离线总数")
    private Integer offLineNum = 0;

    @Schema(description = "在线总数")
    private Integer onLineNum = 0;

    @Schema(description = "关注总数")
    private Integer followNum = 0;
}
