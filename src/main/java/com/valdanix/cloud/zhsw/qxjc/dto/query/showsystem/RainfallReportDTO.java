/*
 * One rainfall report row, pairing a time label with the rainfall and the upstream and downstream
 * water levels. The Double fields stay null when no reading is set.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 降雨量报表数据
 */
@Data
public class RainfallReportDTO {
    @Schema(description = "主键")
    private String id;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "降雨量")
    private Double rainfall;

    @Schema(description = "上游水位")
    private Double upstreamLevel;

    @Schema(description = "下游水位")
    private Double downstreamLevel;
}
