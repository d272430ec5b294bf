/*
 * Result comparing upstream and downstream river levels: the full list of rows, a page of rows,
 * and for each side a warning level with the highest and lowest levels.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 河道上下游对比报表
 */
@Data
public class RiverContrastDTO {
    @Schema(description = "数据")
    private List<RiverReportContrastDTO> list;

    /**
     * Holds the same row type as list; the schema describes it as the paged rows.
     */
    @Schema(description = "分页数据")
    private List<RiverReportContrastDTO> page;

    @Schema(description = "上游警戒水位")
    private Double upstreamLevelLimit;

    @Schema(description = "上游最高水位")
    private Double upstreamLevelMax;

    @Schema(description = "上游最低水位")
    private Double upstreamLevelMin;

    /**
     * Downstream counterparts of the three upstream limits above, each kept separately and
     * nullable.
     */
    @Schema(description = "下游警戒水位")
    private Double downstreamLevelLimit;

    @Schema(description = "下游最高水位")
    private Double downstreamLevelMax;

    @Schema(description = "下游最低水位")
    private Double downstreamLevelMin;
}
