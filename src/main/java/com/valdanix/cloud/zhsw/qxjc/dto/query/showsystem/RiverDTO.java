/*
 * River report result: all rows, a page of rows, a warning level, and summary extremes for maximum
 * rainfall and the highest and lowest water level.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 河道报表
 */
@Data
public class RiverDTO {
    @Schema(description = "数据")
    private List<RiverReportDTO> list;

    @Schema(description = "分页数据")
    private List<RiverReportDTO> page;

    /**
     * Named limitLevel here, whereas the same kind of value in DateContrastDTO is called
     * waterLevelLimit.
     */
    @Schema(description = "警戒水位")
    private Double limitLevel;

    @Schema(description = "最大降雨量")
    private Double maxRainfall;

    @Schema(description = "最高水位")
    private Double maxWaterLevel;

    @Schema(description = "最低水位")
    private Double minWaterLevel;
}
